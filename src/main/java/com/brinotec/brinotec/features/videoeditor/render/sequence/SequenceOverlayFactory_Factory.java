/*
 * Supplies SequenceOverlayFactory objects through one shared Factory instance, which a lazily
 * loaded holder class creates.
 */
package com.brinotec.brinotec.features.videoeditor.render.sequence;

import dagger.internal.Factory;

public final class SequenceOverlayFactory_Factory implements Factory<SequenceOverlayFactory> {
  @Override
  public SequenceOverlayFactory get() {
    // Every get call builds a new SequenceOverlayFactory and caches nothing.
    return newInstance();
  }

  public static SequenceOverlayFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SequenceOverlayFactory newInstance() {
    return new SequenceOverlayFactory();
  }

  private static final class InstanceHolder {
    static final SequenceOverlayFactory_Factory INSTANCE = new SequenceOverlayFactory_Factory();
  }
}

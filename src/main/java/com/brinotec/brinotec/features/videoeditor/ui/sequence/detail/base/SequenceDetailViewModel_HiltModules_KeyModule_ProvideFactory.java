/*
 * Serves KeyModule's constant true as a boxed Boolean factory, with one shared instance reached
 * through a nested holder class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

import dagger.internal.Factory;

public final class SequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive true returns Boolean.TRUE on every call.
    return provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, so every
   * caller gets the same object.
   */
  public static SequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Creates a new SequencePreviewFileCache through its no-argument constructor on every get; nothing
 * is cached between calls.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import dagger.internal.Factory;

public final class SequencePreviewFileCache_Factory implements Factory<SequencePreviewFileCache> {
  @Override
  public SequencePreviewFileCache get() {
    return newInstance();
  }

  public static SequencePreviewFileCache_Factory create() {
    // Returns the single shared factory, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SequencePreviewFileCache newInstance() {
    return new SequencePreviewFileCache();
  }

  private static final class InstanceHolder {
    static final SequencePreviewFileCache_Factory INSTANCE = new SequencePreviewFileCache_Factory();
  }
}

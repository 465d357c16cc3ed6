/*
 * Exposes SequencePreviewProviderModule's provideSequencePreviewProvider as a Dagger Factory,
 * calling the module through its INSTANCE field with no dependencies.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory implements Factory<SequencePreviewProvider> {
  @Override
  public SequencePreviewProvider get() {
    return provideSequencePreviewProvider();
  }

  public static SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory create() {
    // One shared factory instance, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static SequencePreviewProvider provideSequencePreviewProvider() {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // SequencePreviewProvider never enters the graph.
    return Preconditions.checkNotNullFromProvides(SequencePreviewProviderModule.INSTANCE.provideSequencePreviewProvider());
  }

  private static final class InstanceHolder {
    static final SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory INSTANCE = new SequencePreviewProviderModule_ProvideSequencePreviewProviderFactory();
  }
}

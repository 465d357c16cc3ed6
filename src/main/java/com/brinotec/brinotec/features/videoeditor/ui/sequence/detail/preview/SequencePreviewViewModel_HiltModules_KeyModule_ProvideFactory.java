/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import dagger.internal.Factory;

public final class SequencePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SequencePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, so the constant is defined in one place.
    return SequencePreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SequencePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SequencePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger Factory that hands out KeyModule's true value. create() returns one shared instance, held
 * in a nested class so it is built on first use, and get() boxes the result of provide().
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro;

import dagger.internal.Factory;

public final class IntroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide(), so the value is always true.
    return provide();
  }

  public static IntroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntroSequenceDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final IntroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroSequenceDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the KeyModule's true value as a Dagger Factory<Boolean>, boxing the value on each get.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

import dagger.internal.Factory;

public final class NativePhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NativePhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized the first time it is used, so every call returns the same
    // instance without extra locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NativePhotoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NativePhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativePhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's true map value as a Boolean through one shared instance.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

import dagger.internal.Factory;

public final class NativeVideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NativeVideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the value is defined in the module.
   */
  public static boolean provide() {
    return NativeVideoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, relying on JVM class
   * initialization to do this once.
   */
  private static final class InstanceHolder {
    static final NativeVideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NativeVideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's true map value as a Boolean through one shared instance.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

import dagger.internal.Factory;

public final class PanoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PanoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PanoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create first touches it, relying on JVM class
   * initialization to do this once.
   */
  private static final class InstanceHolder {
    static final PanoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

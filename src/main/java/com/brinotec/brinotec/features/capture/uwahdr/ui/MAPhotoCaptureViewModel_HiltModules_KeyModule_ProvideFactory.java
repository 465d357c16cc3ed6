/*
 * Provides the Boolean true that KeyModule contributes for MAPhotoCaptureViewModel. The factory
 * holds no state, so create returns one shared instance from a lazily initialised holder class.
 * get delegates to KeyModule.provide.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import dagger.internal.Factory;

public final class MAPhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MAPhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MAPhotoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MAPhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MAPhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies KeyModule's Boolean as a Factory. create always returns the single instance in
 * InstanceHolder, which the JVM builds the first time that holder class is used. get forwards to
 * KeyModule.provide, which returns true.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import dagger.internal.Factory;

public final class PhotoCaptureSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoCaptureSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoCaptureSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoCaptureSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoCaptureSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

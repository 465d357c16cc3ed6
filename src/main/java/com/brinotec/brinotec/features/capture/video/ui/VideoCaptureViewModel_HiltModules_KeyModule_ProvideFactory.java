/*
 * Hands Dagger the constant true from VideoCaptureViewModel_HiltModules.KeyModule.provide as a
 * Boolean, through one shared instance that is created lazily.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder is initialized on first access, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls the module method instead of repeating its value, so the two always give the same
    // result.
    return VideoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

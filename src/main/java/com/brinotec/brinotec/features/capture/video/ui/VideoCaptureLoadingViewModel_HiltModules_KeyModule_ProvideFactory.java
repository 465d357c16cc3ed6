/*
 * Supplies the constant true from KeyModule.provide to Dagger as a boxed Boolean, through one
 * shared factory instance.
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
public final class VideoCaptureLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoCaptureLoadingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialized only on first access, so every create() call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method instead of returning true itself, so a change to
  // KeyModule.provide changes what this factory yields.
  public static boolean provide() {
    return VideoCaptureLoadingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoCaptureLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCaptureLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

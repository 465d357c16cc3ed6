/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean> whose get always returns true, reached
 * through one shared instance.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import dagger.internal.Factory;

public final class PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to satisfy the Factory<Boolean> return type.
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder, which the JVM creates on the first access
   * to that nested class.
   */
  public static PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoCaptureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

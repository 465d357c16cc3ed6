/*
 * Creates a CameraXAutoController from a Camera2Interop fetched at get() time. create and
 * newInstance cover callers holding a provider or a ready value.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraXAutoController_Factory implements Factory<CameraXAutoController> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public CameraXAutoController_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public CameraXAutoController get() {
    // No instance is cached, so each call constructs a new controller.
    return newInstance(camera2InteropProvider.get());
  }

  public static CameraXAutoController_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXAutoController_Factory(camera2InteropProvider);
  }

  public static CameraXAutoController newInstance(Camera2Interop camera2Interop) {
    return new CameraXAutoController(camera2Interop);
  }
}

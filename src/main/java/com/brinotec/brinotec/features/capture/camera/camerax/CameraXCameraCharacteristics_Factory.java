/*
 * Supplies CameraXCameraCharacteristics objects that are built from a Camera2Interop. The stored
 * provider is read in get(), and its value goes through newInstance to the constructor.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXCameraCharacteristics_Factory implements Factory<CameraXCameraCharacteristics> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public CameraXCameraCharacteristics_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public CameraXCameraCharacteristics get() {
    // A fresh characteristics object is returned per call. Caching it, if wanted, is the job of
    // the provider wrapping this factory, since no state is kept here.
    return newInstance(camera2InteropProvider.get());
  }

  public static CameraXCameraCharacteristics_Factory create(
      javax.inject.Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXCameraCharacteristics_Factory(Providers.asDaggerProvider(camera2InteropProvider));
  }

  public static CameraXCameraCharacteristics_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXCameraCharacteristics_Factory(camera2InteropProvider);
  }

  public static CameraXCameraCharacteristics newInstance(Camera2Interop camera2Interop) {
    return new CameraXCameraCharacteristics(camera2Interop);
  }
}

/*
 * Creates a Camera2BurstCapture from a Camera2Interop that it fetches from a provider when get()
 * runs. newInstance accepts an already-resolved Camera2Interop for direct construction.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Camera2BurstCapture_Factory implements Factory<Camera2BurstCapture> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public Camera2BurstCapture_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public Camera2BurstCapture get() {
    // Each call asks the provider again and constructs a new capture object; no result is cached.
    return newInstance(camera2InteropProvider.get());
  }

  public static Camera2BurstCapture_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new Camera2BurstCapture_Factory(camera2InteropProvider);
  }

  public static Camera2BurstCapture newInstance(Camera2Interop camera2Interop) {
    return new Camera2BurstCapture(camera2Interop);
  }
}

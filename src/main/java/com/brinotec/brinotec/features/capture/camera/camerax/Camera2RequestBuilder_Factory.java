/*
 * Creates a Camera2RequestBuilder from a Camera2Interop and a CameraXManager. get() fetches both
 * from the stored providers and hands them to newInstance, which calls the constructor. create
 * wraps the constructor for callers that only hold providers.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Camera2RequestBuilder_Factory implements Factory<Camera2RequestBuilder> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  public Camera2RequestBuilder_Factory(Provider<Camera2Interop> camera2InteropProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public Camera2RequestBuilder get() {
    // The interop is resolved before the manager, and a fresh builder is constructed on every
    // call.
    return newInstance(camera2InteropProvider.get(), cameraXManagerProvider.get());
  }

  public static Camera2RequestBuilder_Factory create(Provider<Camera2Interop> camera2InteropProvider,
      Provider<CameraXManager> cameraXManagerProvider) {
    return new Camera2RequestBuilder_Factory(camera2InteropProvider, cameraXManagerProvider);
  }

  public static Camera2RequestBuilder newInstance(Camera2Interop camera2Interop,
      CameraXManager cameraXManager) {
    return new Camera2RequestBuilder(camera2Interop, cameraXManager);
  }
}

/*
 * Creates Camera2Interop objects from one CameraXManager dependency. get() asks the stored
 * provider for the manager and passes it to newInstance, which calls the constructor.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Camera2Interop_Factory implements Factory<Camera2Interop> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  public Camera2Interop_Factory(Provider<CameraXManager> cameraXManagerProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public Camera2Interop get() {
    // A new Camera2Interop is built on every call. Whether the manager it receives is shared
    // depends on the provider's binding.
    return newInstance(cameraXManagerProvider.get());
  }

  public static Camera2Interop_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    return new Camera2Interop_Factory(Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static Camera2Interop_Factory create(Provider<CameraXManager> cameraXManagerProvider) {
    return new Camera2Interop_Factory(cameraXManagerProvider);
  }

  public static Camera2Interop newInstance(CameraXManager cameraXManager) {
    return new Camera2Interop(cameraXManager);
  }
}

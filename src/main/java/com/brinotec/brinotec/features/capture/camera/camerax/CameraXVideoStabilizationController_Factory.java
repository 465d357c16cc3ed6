/*
 * Builds CameraXVideoStabilizationController objects from a CameraXManager and a Camera2Interop.
 * Both providers are stored at construction and read only inside get(), manager before interop.
 * Their values go to newInstance and on to the constructor, so each get() call results in a fresh
 * controller.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraXVideoStabilizationController_Factory implements Factory<CameraXVideoStabilizationController> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  // Supplies the Camera2Interop passed as the controller's second constructor argument.
  private final Provider<Camera2Interop> camera2InteropProvider;

  public CameraXVideoStabilizationController_Factory(Provider<CameraXManager> cameraXManagerProvider,
      Provider<Camera2Interop> camera2InteropProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public CameraXVideoStabilizationController get() {
    return newInstance(cameraXManagerProvider.get(), camera2InteropProvider.get());
  }

  // Wraps javax.inject providers with Providers.asDaggerProvider so both create overloads yield a
  // factory holding the same provider type.
  public static CameraXVideoStabilizationController_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXVideoStabilizationController_Factory(Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(camera2InteropProvider));
  }

  public static CameraXVideoStabilizationController_Factory create(
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXVideoStabilizationController_Factory(cameraXManagerProvider, camera2InteropProvider);
  }

  // Static shortcut for building a controller from a manager and interop already in hand, with no
  // providers involved.
  public static CameraXVideoStabilizationController newInstance(CameraXManager cameraXManager,
      Camera2Interop camera2Interop) {
    return new CameraXVideoStabilizationController(cameraXManager, camera2Interop);
  }
}

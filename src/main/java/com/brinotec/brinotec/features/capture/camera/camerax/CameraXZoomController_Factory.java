/*
 * Builds CameraXZoomController objects, each from a CameraXManager taken from the single stored
 * provider when get() is called. get() delegates to newInstance, which calls the constructor, so
 * nothing is cached and every call returns a new controller.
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
public final class CameraXZoomController_Factory implements Factory<CameraXZoomController> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  public CameraXZoomController_Factory(Provider<CameraXManager> cameraXManagerProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public CameraXZoomController get() {
    return newInstance(cameraXManagerProvider.get());
  }

  // The javax.inject overload wraps the provider; the overload below keeps a Dagger provider as it
  // is.
  public static CameraXZoomController_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXZoomController_Factory(Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static CameraXZoomController_Factory create(
      Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXZoomController_Factory(cameraXManagerProvider);
  }

  public static CameraXZoomController newInstance(CameraXManager cameraXManager) {
    return new CameraXZoomController(cameraXManager);
  }
}

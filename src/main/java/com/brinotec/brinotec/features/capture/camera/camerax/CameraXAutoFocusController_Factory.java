/*
 * Creates CameraXAutoFocusController objects, each wrapping the CameraXManager returned by the
 * stored provider at the moment get() is called. newInstance holds the single constructor call.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXAutoFocusController_Factory implements Factory<CameraXAutoFocusController> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  public CameraXAutoFocusController_Factory(Provider<CameraXManager> cameraXManagerProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  @Override
  public CameraXAutoFocusController get() {
    // The manager is looked up anew on each call rather than cached in this factory, so any
    // sharing comes from the provider.
    return newInstance(cameraXManagerProvider.get());
  }

  public static CameraXAutoFocusController_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider so it fits the constructor's
    // dagger.internal.Provider parameter.
    return new CameraXAutoFocusController_Factory(Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static CameraXAutoFocusController_Factory create(
      Provider<CameraXManager> cameraXManagerProvider) {
    return new CameraXAutoFocusController_Factory(cameraXManagerProvider);
  }

  public static CameraXAutoFocusController newInstance(CameraXManager cameraXManager) {
    return new CameraXAutoFocusController(cameraXManager);
  }
}

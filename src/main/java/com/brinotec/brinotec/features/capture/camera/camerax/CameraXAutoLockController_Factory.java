/*
 * Creates CameraXAutoLockController objects. Unlike the focus and logger factories, which take the
 * manager, this one depends on Camera2Interop. get() resolves that interop object and passes it
 * through newInstance.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXAutoLockController_Factory implements Factory<CameraXAutoLockController> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public CameraXAutoLockController_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public CameraXAutoLockController get() {
    // Resolving Camera2Interop here also triggers the manager lookup inside its own factory when
    // that binding is unscoped, because Camera2Interop_Factory needs a CameraXManager.
    return newInstance(camera2InteropProvider.get());
  }

  public static CameraXAutoLockController_Factory create(
      javax.inject.Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXAutoLockController_Factory(Providers.asDaggerProvider(camera2InteropProvider));
  }

  public static CameraXAutoLockController_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXAutoLockController_Factory(camera2InteropProvider);
  }

  public static CameraXAutoLockController newInstance(Camera2Interop camera2Interop) {
    return new CameraXAutoLockController(camera2Interop);
  }
}

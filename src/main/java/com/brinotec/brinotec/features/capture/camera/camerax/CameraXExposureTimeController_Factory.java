/*
 * Builds CameraXExposureTimeController objects from a Camera2Interop and the core
 * CameraCharacteristics type. Both providers are stored at construction and read in get(), then
 * passed through newInstance. The same CameraCharacteristics type is also requested by the
 * exposure-times generator and exposure-value factories, so the binding chosen for it feeds all
 * three.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXExposureTimeController_Factory implements Factory<CameraXExposureTimeController> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  /**
   * Typed as the core CameraCharacteristics rather than a CameraX class, so any binding of that
   * type satisfies this dependency.
   */
  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public CameraXExposureTimeController_Factory(
      Provider<Camera2Interop> camera2InteropProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public CameraXExposureTimeController get() {
    // Java evaluates arguments left to right, so the interop provider is queried first and the
    // characteristics provider second.
    return newInstance(camera2InteropProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static CameraXExposureTimeController_Factory create(
      javax.inject.Provider<Camera2Interop> camera2InteropProvider,
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new CameraXExposureTimeController_Factory(Providers.asDaggerProvider(camera2InteropProvider), Providers.asDaggerProvider(cameraCharacteristicsProvider));
  }

  public static CameraXExposureTimeController_Factory create(
      Provider<Camera2Interop> camera2InteropProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new CameraXExposureTimeController_Factory(camera2InteropProvider, cameraCharacteristicsProvider);
  }

  /**
   * Argument order must match the constructor's: interop first, characteristics second.
   */
  public static CameraXExposureTimeController newInstance(Camera2Interop camera2Interop,
      CameraCharacteristics cameraCharacteristics) {
    return new CameraXExposureTimeController(camera2Interop, cameraCharacteristics);
  }
}

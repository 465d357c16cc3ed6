/*
 * Creates CameraXNoiseReductionController objects from a Camera2Interop supplied by the stored
 * provider. The output type matches what the module factory's implProvider expects.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXNoiseReductionController_Factory implements Factory<CameraXNoiseReductionController> {
  private final Provider<Camera2Interop> camera2InteropProvider;

  public CameraXNoiseReductionController_Factory(Provider<Camera2Interop> camera2InteropProvider) {
    this.camera2InteropProvider = camera2InteropProvider;
  }

  @Override
  public CameraXNoiseReductionController get() {
    // Builds a new controller per call around the interop object the provider currently returns.
    return newInstance(camera2InteropProvider.get());
  }

  public static CameraXNoiseReductionController_Factory create(
      javax.inject.Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXNoiseReductionController_Factory(Providers.asDaggerProvider(camera2InteropProvider));
  }

  public static CameraXNoiseReductionController_Factory create(
      Provider<Camera2Interop> camera2InteropProvider) {
    return new CameraXNoiseReductionController_Factory(camera2InteropProvider);
  }

  /**
   * Shared construction path used by get() and by callers that already hold a Camera2Interop.
   */
  public static CameraXNoiseReductionController newInstance(Camera2Interop camera2Interop) {
    return new CameraXNoiseReductionController(camera2Interop);
  }
}

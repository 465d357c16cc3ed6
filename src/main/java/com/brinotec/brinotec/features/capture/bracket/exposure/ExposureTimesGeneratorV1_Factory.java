/*
 * Builds ExposureTimesGeneratorV1 objects from two dependencies, an ExposureTimeController and a
 * CameraCharacteristics. The factory only stores their providers. Nothing is resolved until get()
 * runs. get() then reads both providers and passes the values through newInstance, which calls the
 * constructor. The static create overloads are the ways to obtain a factory, and newInstance is
 * the one construction path, used by get() and by callers that already hold both values.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure;

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExposureTimesGeneratorV1_Factory implements Factory<ExposureTimesGeneratorV1> {
  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public ExposureTimesGeneratorV1_Factory(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public ExposureTimesGeneratorV1 get() {
    // Java evaluates arguments left to right, so the controller provider is queried before the
    // characteristics provider. Each call builds a new generator. Whether the two dependencies are
    // shared between calls depends on how their providers are bound.
    return newInstance(exposureTimeControllerProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static ExposureTimesGeneratorV1_Factory create(
      javax.inject.Provider<ExposureTimeController> exposureTimeControllerProvider,
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new ExposureTimesGeneratorV1_Factory(Providers.asDaggerProvider(exposureTimeControllerProvider), Providers.asDaggerProvider(cameraCharacteristicsProvider));
  }

  public static ExposureTimesGeneratorV1_Factory create(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new ExposureTimesGeneratorV1_Factory(exposureTimeControllerProvider, cameraCharacteristicsProvider);
  }

  public static ExposureTimesGeneratorV1 newInstance(
      ExposureTimeController exposureTimeController,
      CameraCharacteristics cameraCharacteristics) {
    return new ExposureTimesGeneratorV1(exposureTimeController, cameraCharacteristics);
  }
}

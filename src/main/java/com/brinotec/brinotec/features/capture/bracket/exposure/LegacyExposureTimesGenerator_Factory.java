/*
 * Builds a LegacyExposureTimesGenerator from the same two inputs as the default generator: an
 * ExposureTimeController and CameraCharacteristics. get() pulls each from its provider and
 * forwards them through newInstance to the constructor. create and newInstance offer the same
 * wiring to callers holding providers or resolved values.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure;

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyExposureTimesGenerator_Factory implements Factory<LegacyExposureTimesGenerator> {
  /**
   * Stored unresolved, so no controller is requested until get() is called.
   */
  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public LegacyExposureTimesGenerator_Factory(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public LegacyExposureTimesGenerator get() {
    // Argument order fixes the lookup order: controller first, then characteristics. Nothing is
    // cached here, so each call yields a newly constructed generator.
    return newInstance(exposureTimeControllerProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static LegacyExposureTimesGenerator_Factory create(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new LegacyExposureTimesGenerator_Factory(exposureTimeControllerProvider, cameraCharacteristicsProvider);
  }

  public static LegacyExposureTimesGenerator newInstance(
      ExposureTimeController exposureTimeController, CameraCharacteristics cameraCharacteristics) {
    return new LegacyExposureTimesGenerator(exposureTimeController, cameraCharacteristics);
  }
}

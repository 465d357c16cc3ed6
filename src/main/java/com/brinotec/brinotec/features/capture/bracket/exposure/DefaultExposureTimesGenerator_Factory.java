/*
 * Builds a DefaultExposureTimesGenerator from an ExposureTimeController and CameraCharacteristics.
 * get() resolves both from the held providers and routes them through newInstance to the
 * constructor. create wraps the constructor for callers that hold providers, and newInstance
 * serves callers that already have both values.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure;

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultExposureTimesGenerator_Factory implements Factory<DefaultExposureTimesGenerator> {
  /**
   * Kept as a provider rather than a value, so the controller is looked up only when get() runs,
   * not when this factory is built.
   */
  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public DefaultExposureTimesGenerator_Factory(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public DefaultExposureTimesGenerator get() {
    // The controller is requested before the characteristics. Every call queries both providers
    // again, so whether generators share instances depends on how those providers are scoped.
    return newInstance(exposureTimeControllerProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static DefaultExposureTimesGenerator_Factory create(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new DefaultExposureTimesGenerator_Factory(exposureTimeControllerProvider, cameraCharacteristicsProvider);
  }

  public static DefaultExposureTimesGenerator newInstance(
      ExposureTimeController exposureTimeController, CameraCharacteristics cameraCharacteristics) {
    return new DefaultExposureTimesGenerator(exposureTimeController, cameraCharacteristics);
  }
}

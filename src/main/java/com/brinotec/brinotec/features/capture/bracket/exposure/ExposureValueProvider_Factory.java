/*
 * Supplies ExposureValueProvider instances, wired to the same pair of dependencies as the
 * exposure-times generator: an ExposureTimeController and a CameraCharacteristics. The constructor
 * only keeps the providers. Each get() resolves both and hands them to newInstance, so every call
 * yields a distinct ExposureValueProvider.
 */
package com.brinotec.brinotec.features.capture.bracket.exposure;

import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ExposureValueProvider_Factory implements Factory<ExposureValueProvider> {
  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public ExposureValueProvider_Factory(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public ExposureValueProvider get() {
    // Both providers are read on every call, not once at construction, so a provider bound without
    // caching hands each new object its own dependency instances.
    return newInstance(exposureTimeControllerProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static ExposureValueProvider_Factory create(
      javax.inject.Provider<ExposureTimeController> exposureTimeControllerProvider,
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider because the
    // constructor accepts only dagger.internal.Provider. The other overload skips this step and
    // passes its arguments through unchanged.
    return new ExposureValueProvider_Factory(Providers.asDaggerProvider(exposureTimeControllerProvider), Providers.asDaggerProvider(cameraCharacteristicsProvider));
  }

  public static ExposureValueProvider_Factory create(
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    return new ExposureValueProvider_Factory(exposureTimeControllerProvider, cameraCharacteristicsProvider);
  }

  public static ExposureValueProvider newInstance(
      ExposureTimeController exposureTimeController,
      CameraCharacteristics cameraCharacteristics) {
    return new ExposureValueProvider(exposureTimeController, cameraCharacteristics);
  }
}

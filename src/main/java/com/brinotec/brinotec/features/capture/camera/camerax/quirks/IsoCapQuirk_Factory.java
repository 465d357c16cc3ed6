/*
 * Builds IsoCapQuirk objects for Dagger from four dependencies: a feature flag repository, a lens
 * controller, an exposure time controller and an auto lock controller. Each get call pulls one
 * value from every provider and passes them to newInstance, so each call makes a new IsoCapQuirk.
 * Whether the dependencies themselves are shared between quirks depends on how their providers are
 * bound. The two create overloads differ only in whether they accept javax.inject providers, which
 * they wrap, or Dagger's own provider type.
 */
package com.brinotec.brinotec.features.capture.camera.camerax.quirks;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController;
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IsoCapQuirk_Factory implements Factory<IsoCapQuirk> {
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<CameraLensController> cameraLensControllerProvider;

  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<AutoLockController> autoLockControllerProvider;

  public IsoCapQuirk_Factory(Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraLensController> cameraLensControllerProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<AutoLockController> autoLockControllerProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.cameraLensControllerProvider = cameraLensControllerProvider;
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.autoLockControllerProvider = autoLockControllerProvider;
  }

  @Override
  public IsoCapQuirk get() {
    // The providers are read at call time rather than at construction, in constructor-argument
    // order, so a provider that throws only surfaces when get runs.
    return newInstance(featureFlagRepositoryProvider.get(), cameraLensControllerProvider.get(), exposureTimeControllerProvider.get(), autoLockControllerProvider.get());
  }

  public static IsoCapQuirk_Factory create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<CameraLensController> cameraLensControllerProvider,
      javax.inject.Provider<ExposureTimeController> exposureTimeControllerProvider,
      javax.inject.Provider<AutoLockController> autoLockControllerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the single
    // constructor, which takes Dagger providers, serves both entry points.
    return new IsoCapQuirk_Factory(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(cameraLensControllerProvider), Providers.asDaggerProvider(exposureTimeControllerProvider), Providers.asDaggerProvider(autoLockControllerProvider));
  }

  public static IsoCapQuirk_Factory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<CameraLensController> cameraLensControllerProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<AutoLockController> autoLockControllerProvider) {
    return new IsoCapQuirk_Factory(featureFlagRepositoryProvider, cameraLensControllerProvider, exposureTimeControllerProvider, autoLockControllerProvider);
  }

  public static IsoCapQuirk newInstance(FeatureFlagRepository featureFlagRepository,
      CameraLensController cameraLensController, ExposureTimeController exposureTimeController,
      AutoLockController autoLockController) {
    // Callers that already hold all four dependencies can build an IsoCapQuirk here directly, with
    // no providers involved.
    return new IsoCapQuirk(featureFlagRepository, cameraLensController, exposureTimeController, autoLockController);
  }
}

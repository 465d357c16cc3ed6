/*
 * Injects four dependencies into a FragmentPhotoCapture: a camera initializer, an aspect-ratio
 * controller, a feature-flag repository and a movement monitor. injectMembers fetches each one
 * from its provider and assigns it straight to the fragment's field, using one static helper per
 * field in a fixed order. Because the fields are written directly, they must be reachable from
 * this package. This class does not set them before injectMembers runs, so fragment code that
 * reads them earlier will not see injected values. The static helpers also let a caller set a
 * single field with a value it already has.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.features.capture.camera.core.AspectRatioController;
import com.brinotec.brinotec.features.capture.camera.core.CameraInitializer;
import com.brinotec.brinotec.features.capture.sensor.MovementMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentPhotoCapture_MembersInjector implements MembersInjector<FragmentPhotoCapture> {
  private final Provider<CameraInitializer> cameraInitializerProvider;

  private final Provider<AspectRatioController> aspectRatioControllerProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<MovementMonitor> movementMonitorProvider;

  public FragmentPhotoCapture_MembersInjector(Provider<CameraInitializer> cameraInitializerProvider,
      Provider<AspectRatioController> aspectRatioControllerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MovementMonitor> movementMonitorProvider) {
    this.cameraInitializerProvider = cameraInitializerProvider;
    this.aspectRatioControllerProvider = aspectRatioControllerProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.movementMonitorProvider = movementMonitorProvider;
  }

  /**
   * Overload for Dagger providers, which are kept as given.
   */
  public static MembersInjector<FragmentPhotoCapture> create(
      Provider<CameraInitializer> cameraInitializerProvider,
      Provider<AspectRatioController> aspectRatioControllerProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<MovementMonitor> movementMonitorProvider) {
    return new FragmentPhotoCapture_MembersInjector(cameraInitializerProvider, aspectRatioControllerProvider, featureFlagRepositoryProvider, movementMonitorProvider);
  }

  /**
   * Overload for javax.inject providers, each wrapped with Providers.asDaggerProvider.
   */
  public static MembersInjector<FragmentPhotoCapture> create(
      javax.inject.Provider<CameraInitializer> cameraInitializerProvider,
      javax.inject.Provider<AspectRatioController> aspectRatioControllerProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<MovementMonitor> movementMonitorProvider) {
    return new FragmentPhotoCapture_MembersInjector(Providers.asDaggerProvider(cameraInitializerProvider), Providers.asDaggerProvider(aspectRatioControllerProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(movementMonitorProvider));
  }

  @Override
  public void injectMembers(FragmentPhotoCapture instance) {
    // Each provider is asked once per call, in field order. If one throws, the fields after it
    // stay unassigned while the fields before it keep their new values.
    injectCameraInitializer(instance, cameraInitializerProvider.get());
    injectAspectRatioController(instance, aspectRatioControllerProvider.get());
    injectFeatureFlagRepository(instance, featureFlagRepositoryProvider.get());
    injectMovementMonitor(instance, movementMonitorProvider.get());
  }

  /**
   * Like the other inject helpers, this replaces any value already in the field, so a second
   * injectMembers call swaps in fresh provider values.
   */
  public static void injectCameraInitializer(FragmentPhotoCapture instance,
      CameraInitializer cameraInitializer) {
    instance.cameraInitializer = cameraInitializer;
  }

  public static void injectAspectRatioController(FragmentPhotoCapture instance,
      AspectRatioController aspectRatioController) {
    instance.aspectRatioController = aspectRatioController;
  }

  public static void injectFeatureFlagRepository(FragmentPhotoCapture instance,
      FeatureFlagRepository featureFlagRepository) {
    instance.featureFlagRepository = featureFlagRepository;
  }

  public static void injectMovementMonitor(FragmentPhotoCapture instance,
      MovementMonitor movementMonitor) {
    instance.movementMonitor = movementMonitor;
  }
}

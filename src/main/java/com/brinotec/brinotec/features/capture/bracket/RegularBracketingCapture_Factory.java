/*
 * Supplies RegularBracketingCapture instances to Dagger from eight providers. The providers cover
 * image capture, exposure time, camera characteristics, the CameraX manager, shutter sound, a
 * reference bracket capture, noise reduction and a CameraX subversion source. Providers are only
 * stored at construction and are resolved together on each get call. The reference bracket capture
 * comes from its own provider, so whether a RegularBracketingCapture gets a new
 * ReferenceBracketCapture or a shared one is decided by that provider's binding. newInstance is
 * the single place that calls the constructor, for both injected and direct construction.
 */
package com.brinotec.brinotec.features.capture.bracket;

import com.brinotec.brinotec.features.capture.bracket.sound.ShutterSoundPlayer;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXSubversionProvider;
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture;
import com.brinotec.brinotec.features.capture.camera.core.NoiseReductionController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegularBracketingCapture_Factory implements Factory<RegularBracketingCapture> {
  private final Provider<ImageCapture> imageCaptureProvider;

  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  private final Provider<ShutterSoundPlayer> shutterSoundPlayerProvider;

  /**
   * The ReferenceBracketCapture is injected as a finished object. Building it therefore pulls in
   * all of that class's own dependencies whenever this provider creates a new instance.
   */
  private final Provider<ReferenceBracketCapture> referenceBracketCaptureProvider;

  private final Provider<NoiseReductionController> noiseReductionControllerProvider;

  /**
   * Unlike the other fields, this name omits a trailing "Provider" because the type itself is
   * named CameraXSubversionProvider. Calling get on it returns that CameraXSubversionProvider
   * object, not a value produced by it.
   */
  private final Provider<CameraXSubversionProvider> cameraXSubversionProvider;

  public RegularBracketingCapture_Factory(Provider<ImageCapture> imageCaptureProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<ShutterSoundPlayer> shutterSoundPlayerProvider,
      Provider<ReferenceBracketCapture> referenceBracketCaptureProvider,
      Provider<NoiseReductionController> noiseReductionControllerProvider,
      Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    // All eight parameter types differ, so the compiler catches any mismatch between argument
    // position and field.
    this.imageCaptureProvider = imageCaptureProvider;
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.shutterSoundPlayerProvider = shutterSoundPlayerProvider;
    this.referenceBracketCaptureProvider = referenceBracketCaptureProvider;
    this.noiseReductionControllerProvider = noiseReductionControllerProvider;
    this.cameraXSubversionProvider = cameraXSubversionProvider;
  }

  @Override
  public RegularBracketingCapture get() {
    // Every provider is asked for a value on each call, in the same order as the constructor
    // parameters. Unscoped dependencies are therefore created anew per RegularBracketingCapture.
    return newInstance(imageCaptureProvider.get(), exposureTimeControllerProvider.get(), cameraCharacteristicsProvider.get(), cameraXManagerProvider.get(), shutterSoundPlayerProvider.get(), referenceBracketCaptureProvider.get(), noiseReductionControllerProvider.get(), cameraXSubversionProvider.get());
  }

  public static RegularBracketingCapture_Factory create(
      javax.inject.Provider<ImageCapture> imageCaptureProvider,
      javax.inject.Provider<ExposureTimeController> exposureTimeControllerProvider,
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<ShutterSoundPlayer> shutterSoundPlayerProvider,
      javax.inject.Provider<ReferenceBracketCapture> referenceBracketCaptureProvider,
      javax.inject.Provider<NoiseReductionController> noiseReductionControllerProvider,
      javax.inject.Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so the stored fields
    // keep a single provider type.
    return new RegularBracketingCapture_Factory(Providers.asDaggerProvider(imageCaptureProvider), Providers.asDaggerProvider(exposureTimeControllerProvider), Providers.asDaggerProvider(cameraCharacteristicsProvider), Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(shutterSoundPlayerProvider), Providers.asDaggerProvider(referenceBracketCaptureProvider), Providers.asDaggerProvider(noiseReductionControllerProvider), Providers.asDaggerProvider(cameraXSubversionProvider));
  }

  public static RegularBracketingCapture_Factory create(
      Provider<ImageCapture> imageCaptureProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<ShutterSoundPlayer> shutterSoundPlayerProvider,
      Provider<ReferenceBracketCapture> referenceBracketCaptureProvider,
      Provider<NoiseReductionController> noiseReductionControllerProvider,
      Provider<CameraXSubversionProvider> cameraXSubversionProvider) {
    // This overload takes dagger.internal.Provider values directly and stores them without
    // adaptation.
    return new RegularBracketingCapture_Factory(imageCaptureProvider, exposureTimeControllerProvider, cameraCharacteristicsProvider, cameraXManagerProvider, shutterSoundPlayerProvider, referenceBracketCaptureProvider, noiseReductionControllerProvider, cameraXSubversionProvider);
  }

  public static RegularBracketingCapture newInstance(ImageCapture imageCapture,
      ExposureTimeController exposureTimeController, CameraCharacteristics cameraCharacteristics,
      CameraXManager cameraXManager, ShutterSoundPlayer shutterSoundPlayer,
      ReferenceBracketCapture referenceBracketCapture,
      NoiseReductionController noiseReductionController,
      CameraXSubversionProvider cameraXSubversionProvider) {
    // Builds a RegularBracketingCapture from already resolved dependencies, with no provider
    // lookups involved.
    return new RegularBracketingCapture(imageCapture, exposureTimeController, cameraCharacteristics, cameraXManager, shutterSoundPlayer, referenceBracketCapture, noiseReductionController, cameraXSubversionProvider);
  }
}

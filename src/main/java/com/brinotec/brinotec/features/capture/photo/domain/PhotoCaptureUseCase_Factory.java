/*
 * Produces PhotoCaptureUseCase objects for Dagger, wiring in a bracket photo saver, an
 * exposure-times generator, a bracketing capture component and a lens controller. The saver is
 * requested by the BracketPhotoSaver interface type, so the concrete saver comes from whatever
 * binding Dagger has for that interface. get() resolves all four providers at call time and passes
 * them to newInstance. The create overloads differ only in whether the providers need wrapping.
 */
package com.brinotec.brinotec.features.capture.photo.domain;

import com.brinotec.brinotec.features.capture.bracket.BracketingCapture;
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGenerator;
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController;
import com.brinotec.brinotec.features.capture.photo.data.BracketPhotoSaver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoCaptureUseCase_Factory implements Factory<PhotoCaptureUseCase> {
  private final Provider<BracketPhotoSaver> bracketPhotoSaverProvider;

  private final Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider;

  private final Provider<BracketingCapture> bracketingCaptureProvider;

  private final Provider<CameraLensController> cameraLensControllerProvider;

  public PhotoCaptureUseCase_Factory(Provider<BracketPhotoSaver> bracketPhotoSaverProvider,
      Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      Provider<BracketingCapture> bracketingCaptureProvider,
      Provider<CameraLensController> cameraLensControllerProvider) {
    this.bracketPhotoSaverProvider = bracketPhotoSaverProvider;
    this.exposureTimesGeneratorProvider = exposureTimesGeneratorProvider;
    this.bracketingCaptureProvider = bracketingCaptureProvider;
    this.cameraLensControllerProvider = cameraLensControllerProvider;
  }

  @Override
  public PhotoCaptureUseCase get() {
    // Providers are resolved in parameter order. If one of them throws, the later ones are not
    // asked and no use case is built.
    return newInstance(bracketPhotoSaverProvider.get(), exposureTimesGeneratorProvider.get(), bracketingCaptureProvider.get(), cameraLensControllerProvider.get());
  }

  public static PhotoCaptureUseCase_Factory create(
      javax.inject.Provider<BracketPhotoSaver> bracketPhotoSaverProvider,
      javax.inject.Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      javax.inject.Provider<BracketingCapture> bracketingCaptureProvider,
      javax.inject.Provider<CameraLensController> cameraLensControllerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so that the stored fields
    // share one provider type.
    return new PhotoCaptureUseCase_Factory(Providers.asDaggerProvider(bracketPhotoSaverProvider), Providers.asDaggerProvider(exposureTimesGeneratorProvider), Providers.asDaggerProvider(bracketingCaptureProvider), Providers.asDaggerProvider(cameraLensControllerProvider));
  }

  public static PhotoCaptureUseCase_Factory create(
      Provider<BracketPhotoSaver> bracketPhotoSaverProvider,
      Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      Provider<BracketingCapture> bracketingCaptureProvider,
      Provider<CameraLensController> cameraLensControllerProvider) {
    // Dagger providers are stored as given.
    return new PhotoCaptureUseCase_Factory(bracketPhotoSaverProvider, exposureTimesGeneratorProvider, bracketingCaptureProvider, cameraLensControllerProvider);
  }

  public static PhotoCaptureUseCase newInstance(BracketPhotoSaver bracketPhotoSaver,
      ExposureTimesGenerator exposureTimesGenerator, BracketingCapture bracketingCapture,
      CameraLensController cameraLensController) {
    // Returns a new PhotoCaptureUseCase on every call, and passes the four arguments to the
    // constructor unchanged.
    return new PhotoCaptureUseCase(bracketPhotoSaver, exposureTimesGenerator, bracketingCapture, cameraLensController);
  }
}

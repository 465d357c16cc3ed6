/*
 * Builds MAPhotoCaptureUseCase objects from an ExposureTimesGenerator, a BracketingCapture and a
 * NodalFileManager. get pulls the three from their providers, and newInstance hands them to the
 * constructor in the same order, returning a new use case each time. A provider of this use case
 * is one of the inputs MABracketPhotoHandlerImpl_Factory takes when it builds handlers.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import com.brinotec.brinotec.features.capture.bracket.BracketingCapture;
import com.brinotec.brinotec.features.capture.bracket.exposure.ExposureTimesGenerator;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MAPhotoCaptureUseCase_Factory implements Factory<MAPhotoCaptureUseCase> {
  private final Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider;

  private final Provider<BracketingCapture> bracketingCaptureProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  /**
   * Both create overloads and newInstance use this same parameter order, so changing it means
   * changing all of them together with get.
   */
  public MAPhotoCaptureUseCase_Factory(
      Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      Provider<BracketingCapture> bracketingCaptureProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.exposureTimesGeneratorProvider = exposureTimesGeneratorProvider;
    this.bracketingCaptureProvider = bracketingCaptureProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public MAPhotoCaptureUseCase get() {
    // Each call asks all three providers again. Whether the NodalFileManager received here is the
    // same one the blend and save use cases get depends on that provider's scope, not on this
    // class.
    return newInstance(exposureTimesGeneratorProvider.get(), bracketingCaptureProvider.get(), nodalFileManagerProvider.get());
  }

  public static MAPhotoCaptureUseCase_Factory create(
      javax.inject.Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      javax.inject.Provider<BracketingCapture> bracketingCaptureProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider) {
    return new MAPhotoCaptureUseCase_Factory(Providers.asDaggerProvider(exposureTimesGeneratorProvider), Providers.asDaggerProvider(bracketingCaptureProvider), Providers.asDaggerProvider(nodalFileManagerProvider));
  }

  public static MAPhotoCaptureUseCase_Factory create(
      Provider<ExposureTimesGenerator> exposureTimesGeneratorProvider,
      Provider<BracketingCapture> bracketingCaptureProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new MAPhotoCaptureUseCase_Factory(exposureTimesGeneratorProvider, bracketingCaptureProvider, nodalFileManagerProvider);
  }

  public static MAPhotoCaptureUseCase newInstance(ExposureTimesGenerator exposureTimesGenerator,
      BracketingCapture bracketingCapture, NodalFileManager nodalFileManager) {
    return new MAPhotoCaptureUseCase(exposureTimesGenerator, bracketingCapture, nodalFileManager);
  }
}

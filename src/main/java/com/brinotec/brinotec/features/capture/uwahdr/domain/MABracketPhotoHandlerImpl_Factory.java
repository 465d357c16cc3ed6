/*
 * Builds MABracketPhotoHandlerImpl objects that combine five injected collaborators with a TourId
 * supplied at call time. The injected parts are the capture, save, cancel and blend use cases plus
 * a RotatorScanner, all taken from stored providers. The TourId is passed to get by
 * MABracketPhotoHandlerImpl_Factory_Impl, which exposes this class through the handler's own
 * Factory interface. Because one argument is not a binding, the class does not implement Dagger's
 * Factory and has no no-argument get.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.features.capture.rotator.RotatorScanner;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MABracketPhotoHandlerImpl_Factory {
  private final Provider<MAPhotoCaptureUseCase> captureUseCaseProvider;

  private final Provider<MAPhotoSaveUseCase> saveCaptureUseCaseProvider;

  private final Provider<MAPhotoCancelUseCase> cancelCaptureUseCaseProvider;

  /**
   * The blend use case is held under this field name and passed to the handler in the fourth
   * constructor position, after the cancel use case.
   */
  private final Provider<MAPhotoBlendUseCase> previewGenerateUseCaseProvider;

  private final Provider<RotatorScanner> rotatorScannerProvider;

  public MABracketPhotoHandlerImpl_Factory(Provider<MAPhotoCaptureUseCase> captureUseCaseProvider,
      Provider<MAPhotoSaveUseCase> saveCaptureUseCaseProvider,
      Provider<MAPhotoCancelUseCase> cancelCaptureUseCaseProvider,
      Provider<MAPhotoBlendUseCase> previewGenerateUseCaseProvider,
      Provider<RotatorScanner> rotatorScannerProvider) {
    this.captureUseCaseProvider = captureUseCaseProvider;
    this.saveCaptureUseCaseProvider = saveCaptureUseCaseProvider;
    this.cancelCaptureUseCaseProvider = cancelCaptureUseCaseProvider;
    this.previewGenerateUseCaseProvider = previewGenerateUseCaseProvider;
    this.rotatorScannerProvider = rotatorScannerProvider;
  }

  /**
   * Every call fetches all five dependencies again and builds a new handler, so separate calls
   * never return the same handler object. The TourId goes last, matching the parameter order of
   * newInstance and the constructor.
   */
  public MABracketPhotoHandlerImpl get(TourId tourId) {
    return newInstance(captureUseCaseProvider.get(), saveCaptureUseCaseProvider.get(), cancelCaptureUseCaseProvider.get(), previewGenerateUseCaseProvider.get(), rotatorScannerProvider.get(), tourId);
  }

  public static MABracketPhotoHandlerImpl_Factory create(
      javax.inject.Provider<MAPhotoCaptureUseCase> captureUseCaseProvider,
      javax.inject.Provider<MAPhotoSaveUseCase> saveCaptureUseCaseProvider,
      javax.inject.Provider<MAPhotoCancelUseCase> cancelCaptureUseCaseProvider,
      javax.inject.Provider<MAPhotoBlendUseCase> previewGenerateUseCaseProvider,
      javax.inject.Provider<RotatorScanner> rotatorScannerProvider) {
    return new MABracketPhotoHandlerImpl_Factory(Providers.asDaggerProvider(captureUseCaseProvider), Providers.asDaggerProvider(saveCaptureUseCaseProvider), Providers.asDaggerProvider(cancelCaptureUseCaseProvider), Providers.asDaggerProvider(previewGenerateUseCaseProvider), Providers.asDaggerProvider(rotatorScannerProvider));
  }

  public static MABracketPhotoHandlerImpl_Factory create(
      Provider<MAPhotoCaptureUseCase> captureUseCaseProvider,
      Provider<MAPhotoSaveUseCase> saveCaptureUseCaseProvider,
      Provider<MAPhotoCancelUseCase> cancelCaptureUseCaseProvider,
      Provider<MAPhotoBlendUseCase> previewGenerateUseCaseProvider,
      Provider<RotatorScanner> rotatorScannerProvider) {
    return new MABracketPhotoHandlerImpl_Factory(captureUseCaseProvider, saveCaptureUseCaseProvider, cancelCaptureUseCaseProvider, previewGenerateUseCaseProvider, rotatorScannerProvider);
  }

  public static MABracketPhotoHandlerImpl newInstance(MAPhotoCaptureUseCase captureUseCase,
      MAPhotoSaveUseCase saveCaptureUseCase, MAPhotoCancelUseCase cancelCaptureUseCase,
      MAPhotoBlendUseCase previewGenerateUseCase, RotatorScanner rotatorScanner, TourId tourId) {
    // Can be called directly when all six arguments are already built; it only forwards them to
    // the constructor in order.
    return new MABracketPhotoHandlerImpl(captureUseCase, saveCaptureUseCase, cancelCaptureUseCase, previewGenerateUseCase, rotatorScanner, tourId);
  }
}

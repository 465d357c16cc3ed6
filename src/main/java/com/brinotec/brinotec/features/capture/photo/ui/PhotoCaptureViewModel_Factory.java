/*
 * Builds PhotoCaptureViewModel objects by mixing one value supplied at call time, a TourId, with
 * seven dependencies that Dagger providers supply. The constructor stores the providers, and
 * get(TourId) asks each one for a value before handing everything to newInstance. The two static
 * create overloads differ only in the provider type they accept: javax.inject providers are
 * wrapped first, while Dagger's own providers pass through unchanged.
 * PhotoCaptureViewModel_Factory_Impl holds an instance of this class and calls get for each
 * TourId.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import androidx.datastore.core.DataStore;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.CameraLensController;
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger;
import com.brinotec.brinotec.features.capture.common.image.ImageBlurDetection;
import com.brinotec.brinotec.features.capture.photo.data.PhotoCapturePreferences;
import com.brinotec.brinotec.features.capture.photo.domain.PhotoCaptureUseCase;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoCaptureViewModel_Factory {
  /**
   * The providers are stored rather than resolved here, so nothing is looked up until get runs and
   * each call to get asks them again.
   */
  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  private final Provider<CaptureLogger.Factory> captureLoggerFactoryProvider;

  private final Provider<CameraLensController> cameraLensControllerProvider;

  private final Provider<PhotoCaptureUseCase> photoCaptureUseCaseProvider;

  private final Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider;

  private final Provider<ImageBlurDetection> imageBlurDetectionProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public PhotoCaptureViewModel_Factory(
      Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      Provider<CameraLensController> cameraLensControllerProvider,
      Provider<PhotoCaptureUseCase> photoCaptureUseCaseProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider,
      Provider<ImageBlurDetection> imageBlurDetectionProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
    this.captureLoggerFactoryProvider = captureLoggerFactoryProvider;
    this.cameraLensControllerProvider = cameraLensControllerProvider;
    this.photoCaptureUseCaseProvider = photoCaptureUseCaseProvider;
    this.photoCapturePreferencesDataStoreProvider = photoCapturePreferencesDataStoreProvider;
    this.imageBlurDetectionProvider = imageBlurDetectionProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * The tourId comes from the caller and has no provider. The seven other arguments are fetched
   * from their providers on every call. Whether two calls share a dependency object depends only
   * on how that provider's binding is scoped. The arguments keep the constructor's order, with
   * tourId first, so reordering the constructor means changing this call and newInstance together.
   */
  public PhotoCaptureViewModel get(TourId tourId) {
    return newInstance(tourId, cameraCharacteristicsProvider.get(), captureLoggerFactoryProvider.get(), cameraLensControllerProvider.get(), photoCaptureUseCaseProvider.get(), photoCapturePreferencesDataStoreProvider.get(), imageBlurDetectionProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields all
   * share the dagger.internal.Provider type.
   */
  public static PhotoCaptureViewModel_Factory create(
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      javax.inject.Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      javax.inject.Provider<CameraLensController> cameraLensControllerProvider,
      javax.inject.Provider<PhotoCaptureUseCase> photoCaptureUseCaseProvider,
      javax.inject.Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider,
      javax.inject.Provider<ImageBlurDetection> imageBlurDetectionProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new PhotoCaptureViewModel_Factory(Providers.asDaggerProvider(cameraCharacteristicsProvider), Providers.asDaggerProvider(captureLoggerFactoryProvider), Providers.asDaggerProvider(cameraLensControllerProvider), Providers.asDaggerProvider(photoCaptureUseCaseProvider), Providers.asDaggerProvider(photoCapturePreferencesDataStoreProvider), Providers.asDaggerProvider(imageBlurDetectionProvider), Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  /**
   * Accepts providers that are already dagger.internal.Provider and passes them straight to the
   * constructor without wrapping.
   */
  public static PhotoCaptureViewModel_Factory create(
      Provider<CameraCharacteristics> cameraCharacteristicsProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider,
      Provider<CameraLensController> cameraLensControllerProvider,
      Provider<PhotoCaptureUseCase> photoCaptureUseCaseProvider,
      Provider<DataStore<PhotoCapturePreferences>> photoCapturePreferencesDataStoreProvider,
      Provider<ImageBlurDetection> imageBlurDetectionProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new PhotoCaptureViewModel_Factory(cameraCharacteristicsProvider, captureLoggerFactoryProvider, cameraLensControllerProvider, photoCaptureUseCaseProvider, photoCapturePreferencesDataStoreProvider, imageBlurDetectionProvider, exceptionLoggerProvider);
  }

  /**
   * Calls the PhotoCaptureViewModel constructor directly with explicit values and no providers.
   * get uses it, and it can also be called on its own with hand-made dependencies.
   */
  public static PhotoCaptureViewModel newInstance(TourId tourId,
      CameraCharacteristics cameraCharacteristics, CaptureLogger.Factory captureLoggerFactory,
      CameraLensController cameraLensController, PhotoCaptureUseCase photoCaptureUseCase,
      DataStore<PhotoCapturePreferences> photoCapturePreferencesDataStore,
      ImageBlurDetection imageBlurDetection, ExceptionLogger exceptionLogger) {
    return new PhotoCaptureViewModel(tourId, cameraCharacteristics, captureLoggerFactory, cameraLensController, photoCaptureUseCase, photoCapturePreferencesDataStore, imageBlurDetection, exceptionLogger);
  }
}

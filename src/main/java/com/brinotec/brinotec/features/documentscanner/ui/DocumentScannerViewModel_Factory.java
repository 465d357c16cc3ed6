/*
 * Builds DocumentScannerViewModel objects that need a TourId at runtime as well as five injected
 * collaborators: image analysis, document saving, CameraX capture, a temp file provider and the
 * CameraX manager. It does not implement Factory, because get() takes the TourId from its caller.
 * DocumentScannerViewModel_Factory_Impl wraps it to expose that call as
 * DocumentScannerViewModel.Factory.create. The injected values are fetched from their providers on
 * each get(), and the TourId always goes first to the constructor.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXImageCapture;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager;
import com.brinotec.brinotec.features.documentscanner.data.CoreImageAnalysis;
import com.brinotec.brinotec.features.documentscanner.data.DocumentSaver;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DocumentScannerViewModel_Factory {
  /**
   * The provider fields are final and set once; the TourId is the only per-call input and is not
   * stored here.
   */
  private final Provider<CoreImageAnalysis> coreImageAnalysisProvider;

  private final Provider<DocumentSaver> documentSaverProvider;

  private final Provider<CameraXImageCapture> cameraXImageCaptureProvider;

  private final Provider<TempFileProvider> fileProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  public DocumentScannerViewModel_Factory(Provider<CoreImageAnalysis> coreImageAnalysisProvider,
      Provider<DocumentSaver> documentSaverProvider,
      Provider<CameraXImageCapture> cameraXImageCaptureProvider,
      Provider<TempFileProvider> fileProvider, Provider<CameraXManager> cameraXManagerProvider) {
    this.coreImageAnalysisProvider = coreImageAnalysisProvider;
    this.documentSaverProvider = documentSaverProvider;
    this.cameraXImageCaptureProvider = cameraXImageCaptureProvider;
    this.fileProvider = fileProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
  }

  /**
   * Example: two calls with different tour ids give two view models, each with a fresh read of
   * every provider. The id is passed through without any check here.
   */
  public DocumentScannerViewModel get(TourId tourId) {
    return newInstance(tourId, coreImageAnalysisProvider.get(), documentSaverProvider.get(), cameraXImageCaptureProvider.get(), fileProvider.get(), cameraXManagerProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so all fields
   * share one provider type.
   */
  public static DocumentScannerViewModel_Factory create(
      javax.inject.Provider<CoreImageAnalysis> coreImageAnalysisProvider,
      javax.inject.Provider<DocumentSaver> documentSaverProvider,
      javax.inject.Provider<CameraXImageCapture> cameraXImageCaptureProvider,
      javax.inject.Provider<TempFileProvider> fileProvider,
      javax.inject.Provider<CameraXManager> cameraXManagerProvider) {
    return new DocumentScannerViewModel_Factory(Providers.asDaggerProvider(coreImageAnalysisProvider), Providers.asDaggerProvider(documentSaverProvider), Providers.asDaggerProvider(cameraXImageCaptureProvider), Providers.asDaggerProvider(fileProvider), Providers.asDaggerProvider(cameraXManagerProvider));
  }

  public static DocumentScannerViewModel_Factory create(
      Provider<CoreImageAnalysis> coreImageAnalysisProvider,
      Provider<DocumentSaver> documentSaverProvider,
      Provider<CameraXImageCapture> cameraXImageCaptureProvider,
      Provider<TempFileProvider> fileProvider, Provider<CameraXManager> cameraXManagerProvider) {
    return new DocumentScannerViewModel_Factory(coreImageAnalysisProvider, documentSaverProvider, cameraXImageCaptureProvider, fileProvider, cameraXManagerProvider);
  }

  /**
   * The parameter order mirrors the view model constructor, with TourId first; changing one side
   * means changing the other.
   */
  public static DocumentScannerViewModel newInstance(TourId tourId,
      CoreImageAnalysis coreImageAnalysis, DocumentSaver documentSaver,
      CameraXImageCapture cameraXImageCapture, TempFileProvider fileProvider,
      CameraXManager cameraXManager) {
    return new DocumentScannerViewModel(tourId, coreImageAnalysis, documentSaver, cameraXImageCapture, fileProvider, cameraXManager);
  }
}

/*
 * Supplies ReferenceBracketCapture instances to Dagger from seven dependency providers: auto-lock,
 * image capture, exposure time, quirk application, the CameraX manager, autofocus and camera
 * characteristics. The constructor only stores the providers, and nothing is resolved until get is
 * called. Each get call asks every provider for a value in constructor order and hands the results
 * to newInstance. Whether separate captures share the same controller objects depends on how each
 * provider is scoped, not on this factory.
 */
package com.brinotec.brinotec.features.capture.bracket;

import com.brinotec.brinotec.features.capture.camera.camerax.CameraXManager;
import com.brinotec.brinotec.features.capture.camera.camerax.quirks.QuirkApplier;
import com.brinotec.brinotec.features.capture.camera.core.AutoFocusController;
import com.brinotec.brinotec.features.capture.camera.core.AutoLockController;
import com.brinotec.brinotec.features.capture.camera.core.CameraCharacteristics;
import com.brinotec.brinotec.features.capture.camera.core.ExposureTimeController;
import com.brinotec.brinotec.features.capture.camera.core.ImageCapture;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReferenceBracketCapture_Factory implements Factory<ReferenceBracketCapture> {
  private final Provider<AutoLockController> autoLockControllerProvider;

  private final Provider<ImageCapture> imageCaptureProvider;

  private final Provider<ExposureTimeController> exposureTimeControllerProvider;

  private final Provider<QuirkApplier> quirkApplierProvider;

  private final Provider<CameraXManager> cameraXManagerProvider;

  private final Provider<AutoFocusController> autoFocusControllerProvider;

  private final Provider<CameraCharacteristics> cameraCharacteristicsProvider;

  public ReferenceBracketCapture_Factory(Provider<AutoLockController> autoLockControllerProvider,
      Provider<ImageCapture> imageCaptureProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<QuirkApplier> quirkApplierProvider,
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<AutoFocusController> autoFocusControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    // The seven parameter types are all distinct, so putting arguments in the wrong order fails to
    // compile instead of silently sending a dependency to the wrong slot.
    this.autoLockControllerProvider = autoLockControllerProvider;
    this.imageCaptureProvider = imageCaptureProvider;
    this.exposureTimeControllerProvider = exposureTimeControllerProvider;
    this.quirkApplierProvider = quirkApplierProvider;
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.autoFocusControllerProvider = autoFocusControllerProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public ReferenceBracketCapture get() {
    // The providers are queried left to right on every call. An unscoped provider therefore yields
    // a fresh object per ReferenceBracketCapture, while a scoped one hands back the same object
    // each time.
    return newInstance(autoLockControllerProvider.get(), imageCaptureProvider.get(), exposureTimeControllerProvider.get(), quirkApplierProvider.get(), cameraXManagerProvider.get(), autoFocusControllerProvider.get(), cameraCharacteristicsProvider.get());
  }

  public static ReferenceBracketCapture_Factory create(
      javax.inject.Provider<AutoLockController> autoLockControllerProvider,
      javax.inject.Provider<ImageCapture> imageCaptureProvider,
      javax.inject.Provider<ExposureTimeController> exposureTimeControllerProvider,
      javax.inject.Provider<QuirkApplier> quirkApplierProvider,
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<AutoFocusController> autoFocusControllerProvider,
      javax.inject.Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before it reaches the
    // constructor. This lets callers that hold either provider flavour build the same factory.
    return new ReferenceBracketCapture_Factory(Providers.asDaggerProvider(autoLockControllerProvider), Providers.asDaggerProvider(imageCaptureProvider), Providers.asDaggerProvider(exposureTimeControllerProvider), Providers.asDaggerProvider(quirkApplierProvider), Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(autoFocusControllerProvider), Providers.asDaggerProvider(cameraCharacteristicsProvider));
  }

  public static ReferenceBracketCapture_Factory create(
      Provider<AutoLockController> autoLockControllerProvider,
      Provider<ImageCapture> imageCaptureProvider,
      Provider<ExposureTimeController> exposureTimeControllerProvider,
      Provider<QuirkApplier> quirkApplierProvider,
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<AutoFocusController> autoFocusControllerProvider,
      Provider<CameraCharacteristics> cameraCharacteristicsProvider) {
    // This overload is for callers that already hold dagger.internal.Provider values, so the
    // providers are stored without wrapping.
    return new ReferenceBracketCapture_Factory(autoLockControllerProvider, imageCaptureProvider, exposureTimeControllerProvider, quirkApplierProvider, cameraXManagerProvider, autoFocusControllerProvider, cameraCharacteristicsProvider);
  }

  public static ReferenceBracketCapture newInstance(AutoLockController autoLockController,
      ImageCapture imageCapture, ExposureTimeController exposureTimeController,
      QuirkApplier quirkApplier, CameraXManager cameraXManager,
      AutoFocusController autoFocusController, CameraCharacteristics cameraCharacteristics) {
    // Builds a ReferenceBracketCapture directly from resolved dependencies. get also routes
    // through here, so both paths reach the constructor with identical argument order.
    return new ReferenceBracketCapture(autoLockController, imageCapture, exposureTimeController, quirkApplier, cameraXManager, autoFocusController, cameraCharacteristics);
  }
}

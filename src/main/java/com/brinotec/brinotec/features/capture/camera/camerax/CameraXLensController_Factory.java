/*
 * Builds CameraXLensController objects from three dependencies: a CameraXManager, a
 * CameraXZoomController and an EventLogger. The factory stores three providers. get() reads them
 * in that order and hands the results to newInstance. Both the create overloads and newInstance
 * keep the same parameter order, so adding or reordering a dependency means changing every one of
 * them together.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import com.brinotec.brinotec.core.framework.logging.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraXLensController_Factory implements Factory<CameraXLensController> {
  private final Provider<CameraXManager> cameraXManagerProvider;

  /**
   * The zoom controller is a CameraX-specific type rather than an interface, so this factory
   * depends on that concrete class being bindable.
   */
  private final Provider<CameraXZoomController> cameraXZoomControllerProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public CameraXLensController_Factory(Provider<CameraXManager> cameraXManagerProvider,
      Provider<CameraXZoomController> cameraXZoomControllerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.cameraXManagerProvider = cameraXManagerProvider;
    this.cameraXZoomControllerProvider = cameraXZoomControllerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CameraXLensController get() {
    // Arguments are evaluated left to right: manager, then zoom controller, then logger. A new
    // lens controller is returned on every call.
    return newInstance(cameraXManagerProvider.get(), cameraXZoomControllerProvider.get(), eventLoggerProvider.get());
  }

  public static CameraXLensController_Factory create(
      javax.inject.Provider<CameraXManager> cameraXManagerProvider,
      javax.inject.Provider<CameraXZoomController> cameraXZoomControllerProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // Each of the three javax.inject.Provider arguments is wrapped separately by
    // Providers.asDaggerProvider before it reaches the constructor.
    return new CameraXLensController_Factory(Providers.asDaggerProvider(cameraXManagerProvider), Providers.asDaggerProvider(cameraXZoomControllerProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static CameraXLensController_Factory create(
      Provider<CameraXManager> cameraXManagerProvider,
      Provider<CameraXZoomController> cameraXZoomControllerProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new CameraXLensController_Factory(cameraXManagerProvider, cameraXZoomControllerProvider, eventLoggerProvider);
  }

  /**
   * Usable without providers, for example to build a lens controller directly from objects already
   * in hand.
   */
  public static CameraXLensController newInstance(CameraXManager cameraXManager,
      CameraXZoomController cameraXZoomController, EventLogger eventLogger) {
    return new CameraXLensController(cameraXManager, cameraXZoomController, eventLogger);
  }
}

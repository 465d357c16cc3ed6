/*
 * Creates VideoLensController objects from a CameraLensController and a ZoomController. get asks
 * each stored provider for its value at call time and passes both, in constructor order, to
 * newInstance, which calls the constructor directly. The javax.inject create overload wraps both
 * providers with Providers.asDaggerProvider, while the other stores them as given. Every get
 * builds a new VideoLensController, so any sharing of instances has to come from the providers.
 */
package com.brinotec.brinotec.features.capture.video.domain;

import com.brinotec.brinotec.features.capture.camera.core.CameraLensController;
import com.brinotec.brinotec.features.capture.camera.core.ZoomController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoLensController_Factory implements Factory<VideoLensController> {
  private final Provider<CameraLensController> cameraLensControllerProvider;

  private final Provider<ZoomController> zoomControllerProvider;

  public VideoLensController_Factory(Provider<CameraLensController> cameraLensControllerProvider,
      Provider<ZoomController> zoomControllerProvider) {
    this.cameraLensControllerProvider = cameraLensControllerProvider;
    this.zoomControllerProvider = zoomControllerProvider;
  }

  @Override
  public VideoLensController get() {
    // Java evaluates arguments left to right, so the lens controller is fetched before the zoom
    // controller, and both providers are asked again on every call.
    return newInstance(cameraLensControllerProvider.get(), zoomControllerProvider.get());
  }

  public static VideoLensController_Factory create(
      javax.inject.Provider<CameraLensController> cameraLensControllerProvider,
      javax.inject.Provider<ZoomController> zoomControllerProvider) {
    return new VideoLensController_Factory(Providers.asDaggerProvider(cameraLensControllerProvider), Providers.asDaggerProvider(zoomControllerProvider));
  }

  public static VideoLensController_Factory create(
      Provider<CameraLensController> cameraLensControllerProvider,
      Provider<ZoomController> zoomControllerProvider) {
    return new VideoLensController_Factory(cameraLensControllerProvider, zoomControllerProvider);
  }

  public static VideoLensController newInstance(CameraLensController cameraLensController,
      ZoomController zoomController) {
    return new VideoLensController(cameraLensController, zoomController);
  }
}

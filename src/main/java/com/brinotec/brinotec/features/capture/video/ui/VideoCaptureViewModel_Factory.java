/*
 * Core of the assisted factory for VideoCaptureViewModel. It holds Dagger providers for six
 * injected dependencies and combines them with two values the caller passes at creation time: the
 * video orientation and whether the video belongs to the main tour. get(videoOrientation,
 * isVideoInMainTour) reads every provider and passes all eight values to newInstance, which calls
 * the view model constructor with the caller's values first. Because its get needs arguments, this
 * class cannot implement Dagger's no-argument Factory. VideoCaptureViewModel_Factory_Impl wraps it
 * to expose the VideoCaptureViewModel.Factory interface instead.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.core.framework.sensor.ScreenOrientationProvider;
import com.brinotec.brinotec.features.capture.camera.core.VideoCapture;
import com.brinotec.brinotec.features.capture.camera.core.VideoStabilizationController;
import com.brinotec.brinotec.features.capture.common.data.CaptureLogger;
import com.brinotec.brinotec.features.capture.video.domain.VideoLensController;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoCaptureViewModel_Factory {
  // Only the injected dependencies are stored in fields. The orientation and main-tour flag are
  // passed per call and never kept, so one factory can build view models with different arguments.
  private final Provider<VideoCapture> videoCaptureProvider;

  private final Provider<VideoStabilizationController> videoStabilizationControllerProvider;

  private final Provider<ScreenOrientationProvider> screenOrientationProvider;

  private final Provider<VideoLensController> videoLensControllerProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<CaptureLogger.Factory> captureLoggerFactoryProvider;

  public VideoCaptureViewModel_Factory(Provider<VideoCapture> videoCaptureProvider,
      Provider<VideoStabilizationController> videoStabilizationControllerProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider,
      Provider<VideoLensController> videoLensControllerProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider) {
    this.videoCaptureProvider = videoCaptureProvider;
    this.videoStabilizationControllerProvider = videoStabilizationControllerProvider;
    this.screenOrientationProvider = screenOrientationProvider;
    this.videoLensControllerProvider = videoLensControllerProvider;
    this.tempFileProvider = tempFileProvider;
    this.captureLoggerFactoryProvider = captureLoggerFactoryProvider;
  }

  // Each call asks every provider again and builds a new view model. For example, get(o, true)
  // followed by get(o, false) yields two separate instances that differ only in the main-tour
  // flag.
  public VideoCaptureViewModel get(VideoOrientation videoOrientation, boolean isVideoInMainTour) {
    return newInstance(videoOrientation, isVideoInMainTour, videoCaptureProvider.get(), videoStabilizationControllerProvider.get(), screenOrientationProvider.get(), videoLensControllerProvider.get(), tempFileProvider.get(), captureLoggerFactoryProvider.get());
  }

  public static VideoCaptureViewModel_Factory create(
      javax.inject.Provider<VideoCapture> videoCaptureProvider,
      javax.inject.Provider<VideoStabilizationController> videoStabilizationControllerProvider,
      javax.inject.Provider<ScreenOrientationProvider> screenOrientationProvider,
      javax.inject.Provider<VideoLensController> videoLensControllerProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<CaptureLogger.Factory> captureLoggerFactoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
    // factory as the dagger.internal overload below.
    return new VideoCaptureViewModel_Factory(Providers.asDaggerProvider(videoCaptureProvider), Providers.asDaggerProvider(videoStabilizationControllerProvider), Providers.asDaggerProvider(screenOrientationProvider), Providers.asDaggerProvider(videoLensControllerProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(captureLoggerFactoryProvider));
  }

  public static VideoCaptureViewModel_Factory create(Provider<VideoCapture> videoCaptureProvider,
      Provider<VideoStabilizationController> videoStabilizationControllerProvider,
      Provider<ScreenOrientationProvider> screenOrientationProvider,
      Provider<VideoLensController> videoLensControllerProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<CaptureLogger.Factory> captureLoggerFactoryProvider) {
    return new VideoCaptureViewModel_Factory(videoCaptureProvider, videoStabilizationControllerProvider, screenOrientationProvider, videoLensControllerProvider, tempFileProvider, captureLoggerFactoryProvider);
  }

  // Parameter order must match the VideoCaptureViewModel constructor: the two caller values first,
  // then the six dependencies in field order. Any reordering here must also be made in get and in
  // the constructor call.
  public static VideoCaptureViewModel newInstance(VideoOrientation videoOrientation,
      boolean isVideoInMainTour, VideoCapture videoCapture,
      VideoStabilizationController videoStabilizationController,
      ScreenOrientationProvider screenOrientationProvider,
      VideoLensController videoLensController, TempFileProvider tempFileProvider,
      CaptureLogger.Factory captureLoggerFactory) {
    return new VideoCaptureViewModel(videoOrientation, isVideoInMainTour, videoCapture, videoStabilizationController, screenOrientationProvider, videoLensController, tempFileProvider, captureLoggerFactory);
  }
}

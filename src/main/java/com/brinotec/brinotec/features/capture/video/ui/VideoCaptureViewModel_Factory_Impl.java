/*
 * Implements VideoCaptureViewModel.Factory by forwarding create(videoOrientation,
 * isVideoInMainTour) to a VideoCaptureViewModel_Factory. It also wraps such an implementation in
 * an InstanceFactory, so Dagger can provide it as one fixed instance.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCaptureViewModel_Factory_Impl implements VideoCaptureViewModel.Factory {
  private final VideoCaptureViewModel_Factory delegateFactory;

  VideoCaptureViewModel_Factory_Impl(VideoCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoCaptureViewModel create(VideoOrientation videoOrientation,
      boolean isVideoInMainTour) {
    // Adds no logic of its own. Each call yields a new view model built by the delegate.
    return delegateFactory.get(videoOrientation, isVideoInMainTour);
  }

  // create and createFactoryProvider each wrap one new implementation in an InstanceFactory, so
  // every get() on the returned provider returns that same object. The two methods differ only in
  // the Provider type they return.
  public static Provider<VideoCaptureViewModel.Factory> create(
      VideoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCaptureViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VideoCaptureViewModel.Factory> createFactoryProvider(
      VideoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoCaptureViewModel_Factory_Impl(delegateFactory));
  }
}

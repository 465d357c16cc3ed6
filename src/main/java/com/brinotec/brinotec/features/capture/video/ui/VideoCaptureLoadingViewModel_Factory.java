/*
 * Creates VideoCaptureLoadingViewModel instances for Dagger; the view model needs no dependencies.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoCaptureLoadingViewModel_Factory implements Factory<VideoCaptureLoadingViewModel> {
  @Override
  public VideoCaptureLoadingViewModel get() {
    return newInstance();
  }

  // Returns one shared factory held in InstanceHolder, which the JVM initializes once, on first
  // access. The factory has no state, so sharing it has no effect on results, and get() still
  // builds a new view model on each call.
  public static VideoCaptureLoadingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoCaptureLoadingViewModel newInstance() {
    return new VideoCaptureLoadingViewModel();
  }

  private static final class InstanceHolder {
    static final VideoCaptureLoadingViewModel_Factory INSTANCE = new VideoCaptureLoadingViewModel_Factory();
  }
}

package com.brinotec.brinotec.features.capture.nativevideo.ui;

import androidx.lifecycle.SavedStateHandle;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.VideoSaver;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The caller supplies tourId on each call, and the saved state and video saver come from
 * providers.
 */
public final class NativeVideoCaptureViewModel_Factory {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoSaver> videoSaverProvider;

  public NativeVideoCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoSaver> videoSaverProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoSaverProvider = videoSaverProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public NativeVideoCaptureViewModel get(TourId tourId) {
    return newInstance(tourId, savedStateHandleProvider.get(), videoSaverProvider.get());
  }

  public static NativeVideoCaptureViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<VideoSaver> videoSaverProvider) {
    // Wraps the javax providers so both create overloads end up holding the same provider type.
    return new NativeVideoCaptureViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(videoSaverProvider));
  }

  public static NativeVideoCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<VideoSaver> videoSaverProvider) {
    return new NativeVideoCaptureViewModel_Factory(savedStateHandleProvider, videoSaverProvider);
  }

  public static NativeVideoCaptureViewModel newInstance(TourId tourId,
      SavedStateHandle savedStateHandle, VideoSaver videoSaver) {
    return new NativeVideoCaptureViewModel(tourId, savedStateHandle, videoSaver);
  }
}

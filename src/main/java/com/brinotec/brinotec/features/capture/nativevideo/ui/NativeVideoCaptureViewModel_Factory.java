/*
 * Builds NativeVideoCaptureViewModel instances that need a tourId at run time as well as injected
 * dependencies. The object stores three providers. get combines the caller's tourId with values
 * freshly resolved from those providers and passes them to newInstance, which calls the
 * constructor. The two create overloads accept either javax.inject or Dagger provider types, and
 * both lead to the same constructor.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

import androidx.lifecycle.SavedStateHandle;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The caller supplies tourId on each call, and the saved state, video saver and user preferences
 * come from providers.
 */
public final class NativeVideoCaptureViewModel_Factory {
  /**
   * Resolved once per get call and never cached here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoSaver> videoSaverProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public NativeVideoCaptureViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoSaver> videoSaverProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoSaverProvider = videoSaverProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public NativeVideoCaptureViewModel get(TourId tourId) {
    return newInstance(tourId, savedStateHandleProvider.get(), videoSaverProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold
   * Dagger's Provider type.
   */
  public static NativeVideoCaptureViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new NativeVideoCaptureViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  /**
   * Passes Dagger providers through unchanged.
   */
  public static NativeVideoCaptureViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<VideoSaver> videoSaverProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new NativeVideoCaptureViewModel_Factory(savedStateHandleProvider, videoSaverProvider, userPreferencesProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so no provider is needed. The
   * argument order matches the view model's constructor.
   */
  public static NativeVideoCaptureViewModel newInstance(TourId tourId,
      SavedStateHandle savedStateHandle, VideoSaver videoSaver, UserPreferences userPreferences) {
    return new NativeVideoCaptureViewModel(tourId, savedStateHandle, videoSaver, userPreferences);
  }
}

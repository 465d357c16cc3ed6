/*
 * Supplies VideoGalleryNavigatorImpl instances to Dagger: the factory holds providers for an
 * Activity and a VideoDao, and each get() call asks both for their current values and hands them
 * to the constructor through newInstance.
 */
package com.brinotec.brinotec.features.gallery.video;

import android.app.Activity;

import com.brinotec.brinotec.database.dao.VideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoGalleryNavigatorImpl_Factory implements Factory<VideoGalleryNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<VideoDao> videoDaoProvider;

  public VideoGalleryNavigatorImpl_Factory(Provider<Activity> activityProvider,
      Provider<VideoDao> videoDaoProvider) {
    this.activityProvider = activityProvider;
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public VideoGalleryNavigatorImpl get() {
    // Both providers are queried on every call, so whether the activity or DAO is shared across
    // navigators depends on those providers, not on this factory.
    return newInstance(activityProvider.get(), videoDaoProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() runs.
  public static VideoGalleryNavigatorImpl_Factory create(Provider<Activity> activityProvider,
      Provider<VideoDao> videoDaoProvider) {
    return new VideoGalleryNavigatorImpl_Factory(activityProvider, videoDaoProvider);
  }

  // Builds a navigator from dependencies that are already resolved, bypassing the providers.
  public static VideoGalleryNavigatorImpl newInstance(Activity activity, VideoDao videoDao) {
    return new VideoGalleryNavigatorImpl(activity, videoDao);
  }
}

/*
 * Supplies a VideoPlayerNavigator by passing an Activity from a provider to
 * provideVideoPlayerNavigator on the module's shared INSTANCE. Each get() call reads the provider
 * and calls the module again, so no result is cached here.
 */
package com.brinotec.brinotec.core.framework.media.player;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory implements Factory<VideoPlayerNavigator> {
  private final Provider<Activity> activityProvider;

  public VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoPlayerNavigator get() {
    return provideVideoPlayerNavigator(activityProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider to fit the stored field type.
  public static VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory create(
      Provider<Activity> activityProvider) {
    return new VideoPlayerNavigatorModule_ProvideVideoPlayerNavigatorFactory(activityProvider);
  }

  public static VideoPlayerNavigator provideVideoPlayerNavigator(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(VideoPlayerNavigatorModule.INSTANCE.provideVideoPlayerNavigator(activity));
  }
}

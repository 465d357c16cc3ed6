/*
 * Builds VideoCaptureSound objects for Dagger from an Activity, an application Context and
 * AudioPreferences. The providers are stored at construction. Each get() asks all three providers
 * for a value and passes the values to newInstance in the constructor's argument order.
 * newInstance is static and can build the object from plain values without any providers.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import android.app.Activity;
import android.content.Context;

import com.brinotec.brinotec.core.framework.media.AudioPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoCaptureSound_Factory implements Factory<VideoCaptureSound> {
  private final Provider<Activity> activityProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  public VideoCaptureSound_Factory(Provider<Activity> activityProvider,
      Provider<Context> appContextProvider,
      Provider<AudioPreferences> audioPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.appContextProvider = appContextProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
  }

  @Override
  public VideoCaptureSound get() {
    // Nothing is cached here: every get() returns a new VideoCaptureSound, even when the providers
    // return shared values.
    return newInstance(activityProvider.get(), appContextProvider.get(), audioPreferencesProvider.get());
  }

  public static VideoCaptureSound_Factory create(Provider<Activity> activityProvider,
      Provider<Context> appContextProvider,
      Provider<AudioPreferences> audioPreferencesProvider) {
    return new VideoCaptureSound_Factory(activityProvider, appContextProvider, audioPreferencesProvider);
  }

  // Converts the javax.inject providers with Providers.asDaggerProvider; otherwise it works like
  // the other create.
  public static VideoCaptureSound_Factory create(
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<AudioPreferences> audioPreferencesProvider) {
    return new VideoCaptureSound_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(audioPreferencesProvider));
  }

  public static VideoCaptureSound newInstance(Activity activity, Context appContext,
      AudioPreferences audioPreferences) {
    return new VideoCaptureSound(activity, appContext, audioPreferences);
  }
}

/*
 * Creates DialogSpeedTest objects for Dagger, each from a ComponentActivity and UserPreferences
 * taken from stored providers. Both create overloads return a new factory around the given
 * providers; get pulls one value from each and passes them to newInstance, which calls the
 * dialog's constructor.
 */
package com.brinotec.brinotec.features.speedtest;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogSpeedTest_Factory implements Factory<DialogSpeedTest> {
  /**
   * Read on every get call, so the dialog receives whatever activity this provider returns at that
   * moment.
   */
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogSpeedTest_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DialogSpeedTest get() {
    return newInstance(activityProvider.get(), userPreferencesProvider.get());
  }

  public static DialogSpeedTest_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before being stored, so
    // get behaves the same whichever overload built the factory.
    return new DialogSpeedTest_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DialogSpeedTest_Factory create(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogSpeedTest_Factory(activityProvider, userPreferencesProvider);
  }

  /**
   * Builds the dialog directly from arguments already in hand, without going through the
   * providers.
   */
  public static DialogSpeedTest newInstance(ComponentActivity activity,
      UserPreferences userPreferences) {
    return new DialogSpeedTest(activity, userPreferences);
  }
}

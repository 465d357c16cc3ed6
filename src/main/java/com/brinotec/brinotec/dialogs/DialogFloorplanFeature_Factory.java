/*
 * Builds a DialogFloorplanFeature for Dagger from two provided dependencies, a ComponentActivity
 * and UserPreferences, with no arguments from the caller. Each get reads both providers again and
 * calls newInstance, which only invokes the constructor, so every call returns a new dialog. Of
 * the two create overloads, the javax.inject one adapts its providers with
 * Providers.asDaggerProvider, while the other stores them as given.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogFloorplanFeature_Factory implements Factory<DialogFloorplanFeature> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogFloorplanFeature_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DialogFloorplanFeature get() {
    return newInstance(activityProvider.get(), userPreferencesProvider.get());
  }

  public static DialogFloorplanFeature_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new DialogFloorplanFeature_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DialogFloorplanFeature_Factory create(
      Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogFloorplanFeature_Factory(activityProvider, userPreferencesProvider);
  }

  public static DialogFloorplanFeature newInstance(ComponentActivity activity,
      UserPreferences userPreferences) {
    return new DialogFloorplanFeature(activity, userPreferences);
  }
}

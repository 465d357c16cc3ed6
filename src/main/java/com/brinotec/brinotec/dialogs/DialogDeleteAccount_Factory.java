/*
 * Supplies DialogDeleteAccount instances for Dagger and takes nothing from the caller. Each get
 * pulls a ComponentActivity and UserPreferences from their providers and passes them to
 * newInstance, which calls the constructor. Because the providers are consulted on every call,
 * each get yields a new dialog. Whether the activity and preferences are shared depends on their
 * own bindings. The javax.inject create overload wraps both providers before building the factory.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogDeleteAccount_Factory implements Factory<DialogDeleteAccount> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogDeleteAccount_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DialogDeleteAccount get() {
    return newInstance(activityProvider.get(), userPreferencesProvider.get());
  }

  public static DialogDeleteAccount_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new DialogDeleteAccount_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static DialogDeleteAccount_Factory create(
      Provider<ComponentActivity> activityProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogDeleteAccount_Factory(activityProvider, userPreferencesProvider);
  }

  public static DialogDeleteAccount newInstance(ComponentActivity activity,
      UserPreferences userPreferences) {
    return new DialogDeleteAccount(activity, userPreferences);
  }
}

/*
 * Builds DialogPushNickname objects for dependency injection. It keeps three providers. get()
 * resolves the activity, the user manager and the preferences, then passes them to newInstance,
 * which calls the constructor. The static create builds the factory from the same three providers.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves the activity, user manager and preferences from their providers on every get(), so each
 * dialog receives whatever instances those providers return at that moment.
 */
public final class DialogPushNickname_Factory implements Factory<DialogPushNickname> {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogPushNickname_Factory(Provider<ComponentActivity> activityProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public DialogPushNickname get() {
    return newInstance(activityProvider.get(), userManagerProvider.get(), userPreferencesProvider.get());
  }

  public static DialogPushNickname_Factory create(Provider<ComponentActivity> activityProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogPushNickname_Factory(activityProvider, userManagerProvider, userPreferencesProvider);
  }

  /**
   * A ComponentActivity is accepted here and passed as the dialog's Context parameter, which works
   * because every activity is a Context.
   */
  public static DialogPushNickname newInstance(ComponentActivity activity, UserManager userManager,
      UserPreferences userPreferences) {
    return new DialogPushNickname(activity, userManager, userPreferences);
  }
}

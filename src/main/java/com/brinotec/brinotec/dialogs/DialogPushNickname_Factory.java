package com.brinotec.brinotec.dialogs;

import android.content.Context;

import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import javax.inject.Provider;

/**
 * Resolves the context, user manager and preferences from their providers on every get(), so each
 * dialog receives whatever instances those providers return at that moment.
 */
public final class DialogPushNickname_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public DialogPushNickname_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public DialogPushNickname get() {
    return newInstance(contextProvider.get(), userManagerProvider.get(), userPreferencesProvider.get());
  }

  public static DialogPushNickname_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DialogPushNickname_Factory(contextProvider, userManagerProvider, userPreferencesProvider);
  }

  /**
   * Builds directly without providers; the arguments go straight to the dialog constructor.
   */
  public static DialogPushNickname newInstance(Context context, UserManager userManager,
      UserPreferences userPreferences) {
    return new DialogPushNickname(context, userManager, userPreferences);
  }
}

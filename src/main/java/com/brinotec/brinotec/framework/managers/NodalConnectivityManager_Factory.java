/*
 * Builds NodalConnectivityManager instances from four providers held since construction. Each
 * get() call asks every provider for a value and passes the values to newInstance. Because the
 * manager's constructor registers a network callback, every get() call creates and registers a
 * separate manager. The static create and newInstance methods allow building the factory or the
 * manager directly, without going through get().
 */
package com.brinotec.brinotec.framework.managers;

import android.content.Context;

import com.brinotec.brinotec.api.v4.usecases.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NodalConnectivityManager_Factory implements Factory<NodalConnectivityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public NodalConnectivityManager_Factory(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public NodalConnectivityManager get() {
    // Providers are queried in constructor-parameter order: context, user manager, preferences,
    // then the use case.
    return newInstance(contextProvider.get(), userManagerProvider.get(), userPreferencesProvider.get(), getUserUseCaseProvider.get());
  }

  public static NodalConnectivityManager_Factory create(Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new NodalConnectivityManager_Factory(contextProvider, userManagerProvider, userPreferencesProvider, getUserUseCaseProvider);
  }

  /**
   * Goes straight to the constructor with no caching, so calling this repeatedly gives distinct,
   * separately registered managers.
   */
  public static NodalConnectivityManager newInstance(Context context, UserManager userManager,
      UserPreferences userPreferences, GetUserUseCase getUserUseCase) {
    return new NodalConnectivityManager(context, userManager, userPreferences, getUserUseCase);
  }
}

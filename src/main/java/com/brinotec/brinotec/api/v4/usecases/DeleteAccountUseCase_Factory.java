/*
 * Builds DeleteAccountUseCase objects from providers of user preferences and the user API. Each
 * call to get() resolves both providers, preferences first, and passes them to newInstance. The
 * create overloads accept either javax.inject or Dagger providers and wrap the former with
 * Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserApi> userApiProvider;

  public DeleteAccountUseCase_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserApi> userApiProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * Nothing is cached, so each call returns a separate use case.
   */
  @Override
  public DeleteAccountUseCase get() {
    return newInstance(userPreferencesProvider.get(), userApiProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserApi> userApiProvider) {
    return new DeleteAccountUseCase_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userApiProvider));
  }

  public static DeleteAccountUseCase_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserApi> userApiProvider) {
    return new DeleteAccountUseCase_Factory(userPreferencesProvider, userApiProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without providers.
   */
  public static DeleteAccountUseCase newInstance(UserPreferences userPreferences, UserApi userApi) {
    return new DeleteAccountUseCase(userPreferences, userApi);
  }
}

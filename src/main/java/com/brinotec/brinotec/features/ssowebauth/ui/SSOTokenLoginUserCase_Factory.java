/*
 * Supplies SSOTokenLoginUserCase objects for Dagger, each built from a UserApi, UserPreferences
 * and a RefreshUserUseCase. The three providers are stored at construction; get asks each one for
 * a value and hands them to newInstance, which calls the constructor in that same order. The two
 * create overloads differ only in whether the providers are javax.inject ones that first need
 * adapting.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.usecases.RefreshUserUseCase;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SSOTokenLoginUserCase_Factory implements Factory<SSOTokenLoginUserCase> {
  /**
   * None of the three providers is read until get, so building this factory does not build its
   * dependencies.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  public SSOTokenLoginUserCase_Factory(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider) {
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
  }

  @Override
  public SSOTokenLoginUserCase get() {
    // Java evaluates the provider calls left to right; each get yields a new use case object,
    // while whether its dependencies are shared depends on the providers.
    return newInstance(userApiProvider.get(), userPreferencesProvider.get(), refreshUserUseCaseProvider.get());
  }

  public static SSOTokenLoginUserCase_Factory create(
      javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<RefreshUserUseCase> refreshUserUseCaseProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so that the stored
    // fields have the Dagger Provider type.
    return new SSOTokenLoginUserCase_Factory(Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(refreshUserUseCaseProvider));
  }

  public static SSOTokenLoginUserCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider) {
    return new SSOTokenLoginUserCase_Factory(userApiProvider, userPreferencesProvider, refreshUserUseCaseProvider);
  }

  /**
   * Direct construction path also used by get; it takes dependencies that are already resolved.
   */
  public static SSOTokenLoginUserCase newInstance(UserApi userApi, UserPreferences userPreferences,
      RefreshUserUseCase refreshUserUseCase) {
    return new SSOTokenLoginUserCase(userApi, userPreferences, refreshUserUseCase);
  }
}

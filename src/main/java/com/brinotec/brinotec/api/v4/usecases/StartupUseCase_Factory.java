/*
 * Builds StartupUseCase objects for dependency injection from four providers, one per constructor
 * argument. get pulls a value from every provider and hands them to newInstance, which calls the
 * constructor, so each get makes a new StartupUseCase. Whether its dependencies are shared is up
 * to the providers. create is a static shortcut for the constructor.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartupUseCase_Factory implements Factory<StartupUseCase> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public StartupUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  /**
   * Providers are asked in the constructor's argument order: user lookup, login, preferences, then
   * token refresh, and they are asked again on every call.
   */
  @Override
  public StartupUseCase get() {
    return newInstance(getUserUseCaseProvider.get(), loginUseCaseProvider.get(), userPreferencesProvider.get(), refreshTokenUseCaseProvider.get());
  }

  public static StartupUseCase_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new StartupUseCase_Factory(getUserUseCaseProvider, loginUseCaseProvider, userPreferencesProvider, refreshTokenUseCaseProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, without going through
   * any provider.
   */
  public static StartupUseCase newInstance(GetUserUseCase getUserUseCase, LoginUseCase loginUseCase,
      UserPreferences userPreferences, RefreshTokenUseCase refreshTokenUseCase) {
    return new StartupUseCase(getUserUseCase, loginUseCase, userPreferences, refreshTokenUseCase);
  }
}

/*
 * Lets Dagger build RefreshTokenUseCase from three stored providers. On every call, get() resolves
 * the SessionApi, UserPreferences and ApiUtils providers in that order and passes them to
 * newInstance, which constructs a new use case each time.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  public RefreshTokenUseCase_Factory(Provider<SessionApi> sessionApiProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<ApiUtils> apiUtilsProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  @Override
  public RefreshTokenUseCase get() {
    return newInstance(sessionApiProvider.get(), userPreferencesProvider.get(), apiUtilsProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static RefreshTokenUseCase_Factory create(Provider<SessionApi> sessionApiProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new RefreshTokenUseCase_Factory(sessionApiProvider, userPreferencesProvider, apiUtilsProvider);
  }

  /**
   * Builds the use case straight from values that are already resolved, without touching any
   * provider.
   */
  public static RefreshTokenUseCase newInstance(SessionApi sessionApi,
      UserPreferences userPreferences, ApiUtils apiUtils) {
    return new RefreshTokenUseCase(sessionApi, userPreferences, apiUtils);
  }
}

/*
 * Produces UpdateUserUseCase objects for dependency injection from providers of the user API, user
 * preferences and API utilities. get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor, so each call gives a new use case. create is the
 * static form of the constructor.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  public UpdateUserUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<ApiUtils> apiUtilsProvider) {
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Providers are queried on every call, so whether dependencies are shared between use cases is
   * left to their scoping.
   */
  @Override
  public UpdateUserUseCase get() {
    return newInstance(userApiProvider.get(), userPreferencesProvider.get(), apiUtilsProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<ApiUtils> apiUtilsProvider) {
    return new UpdateUserUseCase_Factory(userApiProvider, userPreferencesProvider, apiUtilsProvider);
  }

  public static UpdateUserUseCase newInstance(UserApi userApi, UserPreferences userPreferences,
      ApiUtils apiUtils) {
    return new UpdateUserUseCase(userApi, userPreferences, apiUtils);
  }
}

/*
 * Supplies SignupUseCase to Dagger from five stored providers. On each call, get() resolves
 * UserApi, ApiUtils, UserPreferences, GetUserUseCase and CreateDemoTourUseCase in that order. It
 * passes them to newInstance, which constructs a new SignupUseCase each time. create and the
 * constructor only store the providers.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupUseCase_Factory implements Factory<SignupUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Resolved eagerly on every get(), unlike the Intercom provider that GetUserUseCase_Factory
   * forwards unresolved.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider;

  public SignupUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider) {
    this.userApiProvider = userApiProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.createDemoTourUseCaseProvider = createDemoTourUseCaseProvider;
  }

  @Override
  public SignupUseCase get() {
    return newInstance(userApiProvider.get(), apiUtilsProvider.get(), userPreferencesProvider.get(), getUserUseCaseProvider.get(), createDemoTourUseCaseProvider.get());
  }

  public static SignupUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider) {
    return new SignupUseCase_Factory(userApiProvider, apiUtilsProvider, userPreferencesProvider, getUserUseCaseProvider, createDemoTourUseCaseProvider);
  }

  /**
   * Takes resolved values in the order of the SignupUseCase constructor and calls that constructor
   * once per invocation.
   */
  public static SignupUseCase newInstance(UserApi userApi, ApiUtils apiUtils,
      UserPreferences userPreferences, GetUserUseCase getUserUseCase,
      CreateDemoTourUseCase createDemoTourUseCase) {
    return new SignupUseCase(userApi, apiUtils, userPreferences, getUserUseCase, createDemoTourUseCase);
  }
}

/*
 * Builds LoginUseCase objects from five providers: the session API, API utilities, user
 * preferences and two other use cases, RefreshUserUseCase and CreateDemoTourUseCase. get()
 * resolves all five in argument order and passes them to newInstance. The two nested use cases are
 * therefore built or fetched through their own providers only when a LoginUseCase is requested.
 * The create overloads accept javax.inject or Dagger providers.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.SessionApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

  /**
   * This provider's element type is the one CreateDemoTourUseCase_Factory builds. Each
   * LoginUseCase therefore gets a demo tour use case together with all seven of its own
   * dependencies.
   */
  private final Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider;

  public LoginUseCase_Factory(Provider<SessionApi> sessionApiProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider) {
    this.sessionApiProvider = sessionApiProvider;
    this.apiUtilsProvider = apiUtilsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
    this.createDemoTourUseCaseProvider = createDemoTourUseCaseProvider;
  }

  /**
   * Each call returns a new LoginUseCase. When the nested use case providers are factories,
   * resolving them here also resolves their own dependencies, so a failure deep in that chain
   * surfaces from this get().
   */
  @Override
  public LoginUseCase get() {
    return newInstance(sessionApiProvider.get(), apiUtilsProvider.get(), userPreferencesProvider.get(), refreshUserUseCaseProvider.get(), createDemoTourUseCaseProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider before the constructor
   * stores it.
   */
  public static LoginUseCase_Factory create(javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<ApiUtils> apiUtilsProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      javax.inject.Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider) {
    return new LoginUseCase_Factory(Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(apiUtilsProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(refreshUserUseCaseProvider), Providers.asDaggerProvider(createDemoTourUseCaseProvider));
  }

  public static LoginUseCase_Factory create(Provider<SessionApi> sessionApiProvider,
      Provider<ApiUtils> apiUtilsProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
      Provider<CreateDemoTourUseCase> createDemoTourUseCaseProvider) {
    return new LoginUseCase_Factory(sessionApiProvider, apiUtilsProvider, userPreferencesProvider, refreshUserUseCaseProvider, createDemoTourUseCaseProvider);
  }

  /**
   * Takes all five resolved values, including both nested use cases, so a caller can assemble a
   * LoginUseCase without providers.
   */
  public static LoginUseCase newInstance(SessionApi sessionApi, ApiUtils apiUtils,
      UserPreferences userPreferences, RefreshUserUseCase refreshUserUseCase,
      CreateDemoTourUseCase createDemoTourUseCase) {
    return new LoginUseCase(sessionApi, apiUtils, userPreferences, refreshUserUseCase, createDemoTourUseCase);
  }
}

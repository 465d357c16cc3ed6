/*
 * Builds GetCreditsInfoUseCase for Dagger from a UserApi and a UserPreferences. The constructor
 * only stores the two providers, and they are read only inside get. So each get call asks both
 * providers again and passes the results to newInstance, which returns a new use case every time.
 */
package com.brinotec.brinotec.features.inapppurchases.domain;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCreditsInfoUseCase_Factory implements Factory<GetCreditsInfoUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetCreditsInfoUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetCreditsInfoUseCase get() {
    // The providers are called in argument order: UserApi first, then UserPreferences.
    return newInstance(userApiProvider.get(), userPreferencesProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps each one in a Dagger Provider, so the
   * constructor only ever deals with one provider type.
   */
  public static GetCreditsInfoUseCase_Factory create(javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new GetCreditsInfoUseCase_Factory(Providers.asDaggerProvider(userApiProvider),
        Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static GetCreditsInfoUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetCreditsInfoUseCase_Factory(userApiProvider, userPreferencesProvider);
  }

  public static GetCreditsInfoUseCase newInstance(UserApi userApi,
      UserPreferences userPreferences) {
    return new GetCreditsInfoUseCase(userApi, userPreferences);
  }
}

/*
 * Builds PurchaseCreditsUseCase for Dagger from a UserApi and a UserPreferences. Both dependencies
 * stay behind the providers stored at construction. Every get call fetches fresh values from them
 * and passes them to newInstance, so each call yields a distinct use case.
 */
package com.brinotec.brinotec.features.inapppurchases.domain;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PurchaseCreditsUseCase_Factory implements Factory<PurchaseCreditsUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PurchaseCreditsUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.userApiProvider = userApiProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PurchaseCreditsUseCase get() {
    // UserApi is resolved before UserPreferences, following the order of the newInstance
    // parameters.
    return newInstance(userApiProvider.get(), userPreferencesProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider, so both create paths reach the same constructor.
   */
  public static PurchaseCreditsUseCase_Factory create(javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new PurchaseCreditsUseCase_Factory(Providers.asDaggerProvider(userApiProvider),
        Providers.asDaggerProvider(userPreferencesProvider));
  }

  public static PurchaseCreditsUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PurchaseCreditsUseCase_Factory(userApiProvider, userPreferencesProvider);
  }

  public static PurchaseCreditsUseCase newInstance(UserApi userApi,
      UserPreferences userPreferences) {
    return new PurchaseCreditsUseCase(userApi, userPreferences);
  }
}

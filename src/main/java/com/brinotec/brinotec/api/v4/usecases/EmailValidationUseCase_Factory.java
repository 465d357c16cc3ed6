/*
 * Builds EmailValidationUseCase objects from providers of the user API and API utilities. Both
 * providers are held unresolved until get(), which resolves them in that order and passes them to
 * newInstance.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmailValidationUseCase_Factory implements Factory<EmailValidationUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  public EmailValidationUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.userApiProvider = userApiProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  /**
   * Returns a new use case on every call. A failing provider makes get() throw before
   * construction.
   */
  @Override
  public EmailValidationUseCase get() {
    return newInstance(userApiProvider.get(), apiUtilsProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider; the overload below skips
   * that step for Dagger providers.
   */
  public static EmailValidationUseCase_Factory create(
      javax.inject.Provider<UserApi> userApiProvider,
      javax.inject.Provider<ApiUtils> apiUtilsProvider) {
    return new EmailValidationUseCase_Factory(Providers.asDaggerProvider(userApiProvider), Providers.asDaggerProvider(apiUtilsProvider));
  }

  public static EmailValidationUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new EmailValidationUseCase_Factory(userApiProvider, apiUtilsProvider);
  }

  public static EmailValidationUseCase newInstance(UserApi userApi, ApiUtils apiUtils) {
    return new EmailValidationUseCase(userApi, apiUtils);
  }
}

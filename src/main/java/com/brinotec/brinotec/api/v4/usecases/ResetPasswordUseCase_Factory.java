/*
 * Provides ResetPasswordUseCase to Dagger. Each get() resolves the UserApi and ApiUtils providers
 * and builds a new use case through newInstance, while create only stores the providers.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.UserApi;
import com.brinotec.brinotec.api.v4.utils.ApiUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<ApiUtils> apiUtilsProvider;

  public ResetPasswordUseCase_Factory(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    this.userApiProvider = userApiProvider;
    this.apiUtilsProvider = apiUtilsProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    return newInstance(userApiProvider.get(), apiUtilsProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<UserApi> userApiProvider,
      Provider<ApiUtils> apiUtilsProvider) {
    return new ResetPasswordUseCase_Factory(userApiProvider, apiUtilsProvider);
  }

  /**
   * Constructs the use case directly from resolved values without touching any provider.
   */
  public static ResetPasswordUseCase newInstance(UserApi userApi, ApiUtils apiUtils) {
    return new ResetPasswordUseCase(userApi, apiUtils);
  }
}

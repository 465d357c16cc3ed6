/*
 * Supplies UserApi instances to the injector by reading a Retrofit from its provider on each get()
 * and delegating creation to ApiModule.INSTANCE.userApi.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_UserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return userApi(retrofitProvider.get());
  }

  /**
   * create and the constructor both only store the provider, so no Retrofit is requested until
   * get() runs.
   */
  public static ApiModule_UserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserApiFactory(retrofitProvider);
  }

  public static UserApi userApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.userApi(retrofit));
  }
}

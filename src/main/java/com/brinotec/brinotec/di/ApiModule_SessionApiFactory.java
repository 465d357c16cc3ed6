/*
 * Builds a SessionApi for injection. get() takes a Retrofit from retrofitProvider, and the static
 * sessionApi method asks ApiModule.INSTANCE to create the service from it.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SessionApiFactory implements Factory<SessionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SessionApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    return sessionApi(retrofitProvider.get());
  }

  public static ApiModule_SessionApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SessionApiFactory(retrofitProvider);
  }

  public static SessionApi sessionApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a non-null SessionApi.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.sessionApi(retrofit));
  }
}

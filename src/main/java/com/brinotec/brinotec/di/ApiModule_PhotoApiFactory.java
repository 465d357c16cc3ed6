/*
 * Dagger Factory that supplies a PhotoApi by passing the Retrofit from its provider to ApiModule's
 * photoApi. The static photoApi method can be used without building a factory.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.PhotoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ApiModule_PhotoApiFactory implements Factory<PhotoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_PhotoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoApi get() {
    // Reads Retrofit from the provider on each call before delegating.
    return photoApi(retrofitProvider.get());
  }

  public static ApiModule_PhotoApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PhotoApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_PhotoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PhotoApiFactory(retrofitProvider);
  }

  public static PhotoApi photoApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.photoApi(retrofit));
  }
}

package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.TourApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * TourApi is created by the module's propertyApi from the Retrofit instance the provider yields;
 * this class caches nothing between get() calls.
 */
public final class ApiModule_TourApiFactory implements Factory<TourApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_TourApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TourApi get() {
    return tourApi(retrofitProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static ApiModule_TourApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_TourApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_TourApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_TourApiFactory(retrofitProvider);
  }

  public static TourApi tourApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.propertyApi(retrofit));
  }
}

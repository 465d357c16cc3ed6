/*
 * Dagger Factory that hands the Retrofit from its provider to ApiModule's panoramaApi and returns
 * the resulting PanoramaApi. This class holds only the provider and keeps no built instance.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.PanoramaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class ApiModule_PanoramaApiFactory implements Factory<PanoramaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_PanoramaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PanoramaApi get() {
    return panoramaApi(retrofitProvider.get());
  }

  public static ApiModule_PanoramaApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider into Dagger's Provider type.
    return new ApiModule_PanoramaApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_PanoramaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_PanoramaApiFactory(retrofitProvider);
  }

  public static PanoramaApi panoramaApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if panoramaApi returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.panoramaApi(retrofit));
  }
}

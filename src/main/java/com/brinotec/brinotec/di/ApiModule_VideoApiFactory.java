package com.brinotec.brinotec.di;

import com.brinotec.brinotec.api.v4.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

/**
 * VideoApi is created from the Retrofit instance the provider yields; this class caches nothing
 * between get() calls.
 */
public final class ApiModule_VideoApiFactory implements Factory<VideoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_VideoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoApi get() {
    return videoApi(retrofitProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static ApiModule_VideoApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_VideoApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_VideoApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_VideoApiFactory(retrofitProvider);
  }

  public static VideoApi videoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.videoApi(retrofit));
  }
}

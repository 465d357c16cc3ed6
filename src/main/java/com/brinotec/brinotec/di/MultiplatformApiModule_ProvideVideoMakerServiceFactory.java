package com.brinotec.brinotec.di;

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerService;
import com.brinotec.multiplatform.api.v4.ApiV4Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the VideoMakerService that MultiplatformApiModule takes from the ApiV4Client.
 */
public final class MultiplatformApiModule_ProvideVideoMakerServiceFactory implements Factory<VideoMakerService> {
  private final Provider<ApiV4Client> apiV4ClientProvider;

  public MultiplatformApiModule_ProvideVideoMakerServiceFactory(
      Provider<ApiV4Client> apiV4ClientProvider) {
    this.apiV4ClientProvider = apiV4ClientProvider;
  }

  @Override
  public VideoMakerService get() {
    return provideVideoMakerService(apiV4ClientProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static MultiplatformApiModule_ProvideVideoMakerServiceFactory create(
      javax.inject.Provider<ApiV4Client> apiV4ClientProvider) {
    return new MultiplatformApiModule_ProvideVideoMakerServiceFactory(Providers.asDaggerProvider(apiV4ClientProvider));
  }

  public static MultiplatformApiModule_ProvideVideoMakerServiceFactory create(
      Provider<ApiV4Client> apiV4ClientProvider) {
    return new MultiplatformApiModule_ProvideVideoMakerServiceFactory(apiV4ClientProvider);
  }

  public static VideoMakerService provideVideoMakerService(ApiV4Client apiV4Client) {
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideVideoMakerService(apiV4Client));
  }
}

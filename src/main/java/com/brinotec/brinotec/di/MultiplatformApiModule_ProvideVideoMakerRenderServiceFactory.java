package com.brinotec.brinotec.di;

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService;
import com.brinotec.multiplatform.api.v4.ApiV4Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the VideoMakerRenderService that MultiplatformApiModule takes from the ApiV4Client.
 */
public final class MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory implements Factory<VideoMakerRenderService> {
  private final Provider<ApiV4Client> apiV4ClientProvider;

  public MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory(
      Provider<ApiV4Client> apiV4ClientProvider) {
    this.apiV4ClientProvider = apiV4ClientProvider;
  }

  @Override
  public VideoMakerRenderService get() {
    return provideVideoMakerRenderService(apiV4ClientProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory create(
      javax.inject.Provider<ApiV4Client> apiV4ClientProvider) {
    return new MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory(Providers.asDaggerProvider(apiV4ClientProvider));
  }

  public static MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory create(
      Provider<ApiV4Client> apiV4ClientProvider) {
    return new MultiplatformApiModule_ProvideVideoMakerRenderServiceFactory(apiV4ClientProvider);
  }

  public static VideoMakerRenderService provideVideoMakerRenderService(ApiV4Client apiV4Client) {
    return Preconditions.checkNotNullFromProvides(MultiplatformApiModule.INSTANCE.provideVideoMakerRenderService(apiV4Client));
  }
}

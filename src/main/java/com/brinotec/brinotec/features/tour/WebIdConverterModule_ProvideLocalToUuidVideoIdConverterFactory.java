package com.brinotec.brinotec.features.tour;

import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter;
import com.brinotec.brinotec.database.dao.VideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the video id converter of WebIdConverterModule. Unscoped, so each get() makes a new
 * converter.
 */
public final class WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory implements Factory<LocalToUuidVideoIdConverter> {
  private final Provider<VideoDao> videoDaoProvider;

  public WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory(
      Provider<VideoDao> videoDaoProvider) {
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public LocalToUuidVideoIdConverter get() {
    return provideLocalToUuidVideoIdConverter(videoDaoProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory create(
      javax.inject.Provider<VideoDao> videoDaoProvider) {
    return new WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory(Providers.asDaggerProvider(videoDaoProvider));
  }

  public static WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory create(
      Provider<VideoDao> videoDaoProvider) {
    return new WebIdConverterModule_ProvideLocalToUuidVideoIdConverterFactory(videoDaoProvider);
  }

  public static LocalToUuidVideoIdConverter provideLocalToUuidVideoIdConverter(VideoDao videoDao) {
    return Preconditions.checkNotNullFromProvides(WebIdConverterModule.INSTANCE.provideLocalToUuidVideoIdConverter(videoDao));
  }
}

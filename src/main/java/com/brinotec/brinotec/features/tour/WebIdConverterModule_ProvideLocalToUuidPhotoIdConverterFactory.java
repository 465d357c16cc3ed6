package com.brinotec.brinotec.features.tour;

import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter;
import com.brinotec.brinotec.database.dao.PhotoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the photo id converter of WebIdConverterModule. Unscoped, so each get() makes a new
 * converter.
 */
public final class WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory implements Factory<LocalToUuidPhotoIdConverter> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory(
      Provider<PhotoDao> photoDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalToUuidPhotoIdConverter get() {
    return provideLocalToUuidPhotoIdConverter(photoDaoProvider.get(), ioDispatcherProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory create(
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory(Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory create(
      Provider<PhotoDao> photoDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WebIdConverterModule_ProvideLocalToUuidPhotoIdConverterFactory(photoDaoProvider, ioDispatcherProvider);
  }

  public static LocalToUuidPhotoIdConverter provideLocalToUuidPhotoIdConverter(PhotoDao photoDao,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(WebIdConverterModule.INSTANCE.provideLocalToUuidPhotoIdConverter(photoDao, ioDispatcher));
  }
}

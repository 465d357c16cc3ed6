/*
 * Produces ApiProjectMapper instances from three injected collaborators: a java.time.Clock and the
 * converters that turn local photo and video ids into UUID ids. The factory holds only providers;
 * get() resolves all three on each call and builds a new mapper through newInstance. Because the
 * factory is itself a Provider of ApiProjectMapper, it can be handed to RemoteProjectSaver_Factory
 * as that class's mapper source.
 */
package com.brinotec.brinotec.features.videoeditor.data.remote;

import com.brinotec.brinotec.core.features.tour.LocalToUuidPhotoIdConverter;
import com.brinotec.brinotec.core.features.tour.LocalToUuidVideoIdConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.time.Clock;

public final class ApiProjectMapper_Factory implements Factory<ApiProjectMapper> {
  /**
   * Because the Clock comes through a provider, the object graph chooses the time source, and a
   * fixed Clock can be bound in its place.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<LocalToUuidPhotoIdConverter> photoIdConverterProvider;

  private final Provider<LocalToUuidVideoIdConverter> videoIdConverterProvider;

  public ApiProjectMapper_Factory(Provider<Clock> clockProvider,
      Provider<LocalToUuidPhotoIdConverter> photoIdConverterProvider,
      Provider<LocalToUuidVideoIdConverter> videoIdConverterProvider) {
    this.clockProvider = clockProvider;
    this.photoIdConverterProvider = photoIdConverterProvider;
    this.videoIdConverterProvider = videoIdConverterProvider;
  }

  @Override
  public ApiProjectMapper get() {
    return newInstance(clockProvider.get(), photoIdConverterProvider.get(), videoIdConverterProvider.get());
  }

  public static ApiProjectMapper_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<LocalToUuidPhotoIdConverter> photoIdConverterProvider,
      javax.inject.Provider<LocalToUuidVideoIdConverter> videoIdConverterProvider) {
    return new ApiProjectMapper_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(photoIdConverterProvider), Providers.asDaggerProvider(videoIdConverterProvider));
  }

  public static ApiProjectMapper_Factory create(Provider<Clock> clockProvider,
      Provider<LocalToUuidPhotoIdConverter> photoIdConverterProvider,
      Provider<LocalToUuidVideoIdConverter> videoIdConverterProvider) {
    return new ApiProjectMapper_Factory(clockProvider, photoIdConverterProvider, videoIdConverterProvider);
  }

  /**
   * Arguments follow the constructor order: clock, photo converter, video converter.
   */
  public static ApiProjectMapper newInstance(Clock clock,
      LocalToUuidPhotoIdConverter photoIdConverter, LocalToUuidVideoIdConverter videoIdConverter) {
    return new ApiProjectMapper(clock, photoIdConverter, videoIdConverter);
  }
}

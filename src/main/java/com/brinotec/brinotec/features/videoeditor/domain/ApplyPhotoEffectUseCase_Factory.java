/*
 * Builds ApplyPhotoEffectUseCase objects for Dagger from four providers: an image effect renderer,
 * temp files, an event logger and a time source. get resolves every provider on each call and
 * passes the results to newInstance, which constructs a new use case each time. Whether the
 * dependencies themselves are shared depends on the providers supplied. The two create overloads
 * differ only in provider type: javax.inject providers are adapted with Providers.asDaggerProvider
 * first.
 */
package com.brinotec.brinotec.features.videoeditor.domain;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.render.core.ImageEffectRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.time.TimeSource;

public final class ApplyPhotoEffectUseCase_Factory implements Factory<ApplyPhotoEffectUseCase> {
  /**
   * The providers are stored unresolved, so no dependency is obtained until get runs.
   */
  private final Provider<ImageEffectRenderer> imageEffectRendererProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TimeSource> timeSourceProvider;

  public ApplyPhotoEffectUseCase_Factory(
      Provider<ImageEffectRenderer> imageEffectRendererProvider,
      Provider<TempFileProvider> tempFileProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<TimeSource> timeSourceProvider) {
    this.imageEffectRendererProvider = imageEffectRendererProvider;
    this.tempFileProvider = tempFileProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ApplyPhotoEffectUseCase get() {
    // Argument order must match the ApplyPhotoEffectUseCase constructor: renderer, temp files,
    // logger, time source.
    return newInstance(imageEffectRendererProvider.get(), tempFileProvider.get(), eventLoggerProvider.get(), timeSourceProvider.get());
  }

  public static ApplyPhotoEffectUseCase_Factory create(
      javax.inject.Provider<ImageEffectRenderer> imageEffectRendererProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<TimeSource> timeSourceProvider) {
    // Wraps each javax.inject provider in a Dagger provider so that one constructor serves both
    // create overloads.
    return new ApplyPhotoEffectUseCase_Factory(Providers.asDaggerProvider(imageEffectRendererProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(timeSourceProvider));
  }

  public static ApplyPhotoEffectUseCase_Factory create(
      Provider<ImageEffectRenderer> imageEffectRendererProvider,
      Provider<TempFileProvider> tempFileProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<TimeSource> timeSourceProvider) {
    return new ApplyPhotoEffectUseCase_Factory(imageEffectRendererProvider, tempFileProvider, eventLoggerProvider, timeSourceProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, without any providers.
   */
  public static ApplyPhotoEffectUseCase newInstance(ImageEffectRenderer imageEffectRenderer,
      TempFileProvider tempFileProvider, EventLogger eventLogger, TimeSource timeSource) {
    return new ApplyPhotoEffectUseCase(imageEffectRenderer, tempFileProvider, eventLogger, timeSource);
  }
}

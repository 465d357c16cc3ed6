/*
 * Builds ApplyVideoEffectUseCase objects for Dagger from five providers: a video effect renderer,
 * temp files, a video duration source, an event logger and a time source. Compared with the photo
 * use case, it adds the video duration dependency. get resolves each provider on every call and
 * hands the values to newInstance, which creates a fresh use case each time. The javax.inject
 * overload of create converts its providers with Providers.asDaggerProvider. The other overload
 * passes its providers through unchanged.
 */
package com.brinotec.brinotec.features.videoeditor.domain;

import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider;
import com.brinotec.brinotec.features.videoeditor.render.core.VideoEffectRenderer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.time.TimeSource;

public final class ApplyVideoEffectUseCase_Factory implements Factory<ApplyVideoEffectUseCase> {
  /**
   * Held as providers, not values, so each dependency is resolved only when get is called.
   */
  private final Provider<VideoEffectRenderer> videoEffectRendererProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<VideoDurationProvider> videoDurationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<TimeSource> timeSourceProvider;

  public ApplyVideoEffectUseCase_Factory(Provider<VideoEffectRenderer> videoEffectRendererProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<VideoDurationProvider> videoDurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<TimeSource> timeSourceProvider) {
    this.videoEffectRendererProvider = videoEffectRendererProvider;
    this.tempFileProvider = tempFileProvider;
    this.videoDurationProvider = videoDurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public ApplyVideoEffectUseCase get() {
    // Arguments are resolved left to right and passed in the constructor's order: renderer, temp
    // files, duration, logger, time source. Swapping the two provider-typed file and duration
    // arguments would not type-check, because their types differ.
    return newInstance(videoEffectRendererProvider.get(), tempFileProvider.get(), videoDurationProvider.get(), eventLoggerProvider.get(), timeSourceProvider.get());
  }

  public static ApplyVideoEffectUseCase_Factory create(
      javax.inject.Provider<VideoEffectRenderer> videoEffectRendererProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<VideoDurationProvider> videoDurationProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<TimeSource> timeSourceProvider) {
    // Adapts every javax.inject provider to a Dagger provider so that both create overloads end in
    // the same constructor.
    return new ApplyVideoEffectUseCase_Factory(Providers.asDaggerProvider(videoEffectRendererProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(videoDurationProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(timeSourceProvider));
  }

  public static ApplyVideoEffectUseCase_Factory create(
      Provider<VideoEffectRenderer> videoEffectRendererProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<VideoDurationProvider> videoDurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<TimeSource> timeSourceProvider) {
    // Providers that are already Dagger providers need no adaptation and are stored as given.
    return new ApplyVideoEffectUseCase_Factory(videoEffectRendererProvider, tempFileProvider, videoDurationProvider, eventLoggerProvider, timeSourceProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies. It is what get calls, and it can
   * also be used directly without providers.
   */
  public static ApplyVideoEffectUseCase newInstance(VideoEffectRenderer videoEffectRenderer,
      TempFileProvider tempFileProvider, VideoDurationProvider videoDurationProvider,
      EventLogger eventLogger, TimeSource timeSource) {
    return new ApplyVideoEffectUseCase(videoEffectRenderer, tempFileProvider, videoDurationProvider, eventLogger, timeSource);
  }
}

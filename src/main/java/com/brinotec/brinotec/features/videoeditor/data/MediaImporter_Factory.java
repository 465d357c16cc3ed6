/*
 * Creates MediaImporter objects from eight dependencies: an Android Context, a
 * CoroutineDispatcher, video and photo savers, an event logger, an FfmpegAudioTrackEnforcer, a
 * temp file provider and the feature flag repository. A create overload stores one provider per
 * dependency. get() reads all eight at call time and passes them to newInstance, which runs the
 * MediaImporter constructor. No importer is cached, so each get() returns a new object, while
 * whether its dependencies are shared follows from their own bindings.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import android.content.Context;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.framework.PhotoSaver;
import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.render.ffmpeg.FfmpegAudioTrackEnforcer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaImporter_Factory implements Factory<MediaImporter> {
  /**
   * The Context comes from the graph, so which Context the importer receives depends on its
   * binding, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<VideoSaver> videoSaverProvider;

  private final Provider<PhotoSaver> photoSaverProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Held as a provider like the rest, so the enforcer is only obtained when get() runs.
   */
  private final Provider<FfmpegAudioTrackEnforcer> ffmpegAudioTrackEnforcerProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  /**
   * Parameter order is positional and must stay the same here, in both create overloads and in
   * newInstance.
   */
  public MediaImporter_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VideoSaver> videoSaverProvider,
      Provider<PhotoSaver> photoSaverProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FfmpegAudioTrackEnforcer> ffmpegAudioTrackEnforcerProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.videoSaverProvider = videoSaverProvider;
    this.photoSaverProvider = photoSaverProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.ffmpegAudioTrackEnforcerProvider = ffmpegAudioTrackEnforcerProvider;
    this.tempFileProvider = tempFileProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public MediaImporter get() {
    // Every provider is read on each call in constructor order. A provider that throws aborts
    // construction before any MediaImporter is created.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), videoSaverProvider.get(), photoSaverProvider.get(), eventLoggerProvider.get(), ffmpegAudioTrackEnforcerProvider.get(), tempFileProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static MediaImporter_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<PhotoSaver> photoSaverProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<FfmpegAudioTrackEnforcer> ffmpegAudioTrackEnforcerProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Adapts all eight javax.inject providers through Providers.asDaggerProvider.
    return new MediaImporter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(photoSaverProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(ffmpegAudioTrackEnforcerProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  public static MediaImporter_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VideoSaver> videoSaverProvider,
      Provider<PhotoSaver> photoSaverProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<FfmpegAudioTrackEnforcer> ffmpegAudioTrackEnforcerProvider,
      Provider<TempFileProvider> tempFileProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Dagger providers pass through as they are.
    return new MediaImporter_Factory(contextProvider, ioDispatcherProvider, videoSaverProvider, photoSaverProvider, eventLoggerProvider, ffmpegAudioTrackEnforcerProvider, tempFileProvider, featureFlagRepositoryProvider);
  }

  /**
   * Builds a MediaImporter directly from resolved values. A new constructor parameter on
   * MediaImporter needs a matching field, a constructor argument and a provider read in this
   * class.
   */
  public static MediaImporter newInstance(Context context, CoroutineDispatcher ioDispatcher,
      VideoSaver videoSaver, PhotoSaver photoSaver, EventLogger eventLogger,
      FfmpegAudioTrackEnforcer ffmpegAudioTrackEnforcer, TempFileProvider tempFileProvider,
      FeatureFlagRepository featureFlagRepository) {
    return new MediaImporter(context, ioDispatcher, videoSaver, photoSaver, eventLogger, ffmpegAudioTrackEnforcer, tempFileProvider, featureFlagRepository);
  }
}

/*
 * Assembles VideoRenderUseCase objects from four providers: a VideoSaver, a VideoProjectRenderer,
 * a VideoProjectRepository and a FeatureFlagRepository. After setup through a constructor or a
 * create overload, each get() resolves all four and passes them to newInstance, which constructs
 * the use case. No instance is cached here, so every get() builds a new one.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoRenderUseCase_Factory implements Factory<VideoRenderUseCase> {
  private final Provider<VideoSaver> videoSaverProvider;

  /**
   * The field is typed as VideoProjectRenderer rather than as either of the concrete project
   * renderers in this package, so the object injected depends on how that type is bound.
   */
  private final Provider<VideoProjectRenderer> videoProjectRendererProvider;

  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public VideoRenderUseCase_Factory(Provider<VideoSaver> videoSaverProvider,
      Provider<VideoProjectRenderer> videoProjectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    this.videoSaverProvider = videoSaverProvider;
    this.videoProjectRendererProvider = videoProjectRendererProvider;
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public VideoRenderUseCase get() {
    // Arguments are evaluated left to right, so the saver, renderer, repository and feature-flag
    // repository are requested in that order. If any provider throws, the providers after it are
    // not queried and no use case is built.
    return newInstance(videoSaverProvider.get(), videoProjectRendererProvider.get(), videoProjectRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static VideoRenderUseCase_Factory create(
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<VideoProjectRenderer> videoProjectRendererProvider,
      javax.inject.Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    // Wrapping each javax.inject provider keeps a single stored field type, so get() behaves the
    // same whichever create overload was used.
    return new VideoRenderUseCase_Factory(Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(videoProjectRendererProvider), Providers.asDaggerProvider(videoProjectRepositoryProvider), Providers.asDaggerProvider(featureFlagRepositoryProvider));
  }

  public static VideoRenderUseCase_Factory create(Provider<VideoSaver> videoSaverProvider,
      Provider<VideoProjectRenderer> videoProjectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider) {
    return new VideoRenderUseCase_Factory(videoSaverProvider, videoProjectRendererProvider, videoProjectRepositoryProvider, featureFlagRepositoryProvider);
  }

  /**
   * The parameter order here must stay in step with both create overloads and with get(), since
   * all of them forward the four dependencies positionally.
   */
  public static VideoRenderUseCase newInstance(VideoSaver videoSaver,
      VideoProjectRenderer videoProjectRenderer, VideoProjectRepository videoProjectRepository,
      FeatureFlagRepository featureFlagRepository) {
    return new VideoRenderUseCase(videoSaver, videoProjectRenderer, videoProjectRepository, featureFlagRepository);
  }
}

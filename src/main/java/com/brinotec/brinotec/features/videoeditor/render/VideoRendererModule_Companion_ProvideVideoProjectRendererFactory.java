/*
 * Supplies the VideoProjectRenderer binding for Dagger by handing three dependencies to the
 * Companion of VideoRendererModule: a FeatureFlagRepository, a LocalVideoProjectRenderer and an
 * ApiVideoProjectRenderer. The factory stores one provider per dependency and resolves all three
 * inside get() before delegating to the static provideVideoProjectRenderer. That method holds the
 * only logic here that decides what is returned. Both create overloads produce the same factory,
 * adapting javax.inject providers with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.render;

import com.brinotec.brinotec.core.FeatureFlagRepository;
import com.brinotec.brinotec.features.videoeditor.render.project.ApiVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.LocalVideoProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoRendererModule_Companion_ProvideVideoProjectRendererFactory implements Factory<VideoProjectRenderer> {
  /**
   * Kept as a provider so the flag repository is not obtained until a renderer is requested.
   */
  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<LocalVideoProjectRenderer> localRendererProvider;

  private final Provider<ApiVideoProjectRenderer> apiVideoProjectRendererProvider;

  public VideoRendererModule_Companion_ProvideVideoProjectRendererFactory(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalVideoProjectRenderer> localRendererProvider,
      Provider<ApiVideoProjectRenderer> apiVideoProjectRendererProvider) {
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.localRendererProvider = localRendererProvider;
    this.apiVideoProjectRendererProvider = apiVideoProjectRendererProvider;
  }

  @Override
  public VideoProjectRenderer get() {
    // All three providers are resolved on every call, in parameter order, before the module method
    // runs. Both renderer instances are therefore obtained each time, regardless of what the
    // module method does with them.
    return provideVideoProjectRenderer(featureFlagRepositoryProvider.get(), localRendererProvider.get(), apiVideoProjectRendererProvider.get());
  }

  public static VideoRendererModule_Companion_ProvideVideoProjectRendererFactory create(
      javax.inject.Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      javax.inject.Provider<LocalVideoProjectRenderer> localRendererProvider,
      javax.inject.Provider<ApiVideoProjectRenderer> apiVideoProjectRendererProvider) {
    return new VideoRendererModule_Companion_ProvideVideoProjectRendererFactory(Providers.asDaggerProvider(featureFlagRepositoryProvider), Providers.asDaggerProvider(localRendererProvider), Providers.asDaggerProvider(apiVideoProjectRendererProvider));
  }

  public static VideoRendererModule_Companion_ProvideVideoProjectRendererFactory create(
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<LocalVideoProjectRenderer> localRendererProvider,
      Provider<ApiVideoProjectRenderer> apiVideoProjectRendererProvider) {
    return new VideoRendererModule_Companion_ProvideVideoProjectRendererFactory(featureFlagRepositoryProvider, localRendererProvider, apiVideoProjectRendererProvider);
  }

  public static VideoProjectRenderer provideVideoProjectRenderer(
      FeatureFlagRepository featureFlagRepository, LocalVideoProjectRenderer localRenderer,
      ApiVideoProjectRenderer apiVideoProjectRenderer) {
    // checkNotNullFromProvides checks the module method's result and throws rather than letting a
    // null renderer into the graph.
    return Preconditions.checkNotNullFromProvides(VideoRendererModule.Companion.provideVideoProjectRenderer(featureFlagRepository, localRenderer, apiVideoProjectRenderer));
  }
}

/*
 * Produces a VideoProjectIdProvider from a VideoProjectStateHolder by delegating to the singleton
 * VideoProjectIdProviderModule. Each get() fetches the state holder from the stored provider and
 * passes it to provideVideoProjectIdProvider. That method calls the module and rejects a null
 * result.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory implements Factory<VideoProjectIdProvider> {
  private final Provider<VideoProjectStateHolder> stateHolderProvider;

  public VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory(
      Provider<VideoProjectStateHolder> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public VideoProjectIdProvider get() {
    return provideVideoProjectIdProvider(stateHolderProvider.get());
  }

  public static VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory create(
      javax.inject.Provider<VideoProjectStateHolder> stateHolderProvider) {
    // Wraps the javax.inject provider, so both overloads store the same Dagger provider type.
    return new VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory(Providers.asDaggerProvider(stateHolderProvider));
  }

  public static VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory create(
      Provider<VideoProjectStateHolder> stateHolderProvider) {
    return new VideoProjectIdProviderModule_ProvideVideoProjectIdProviderFactory(stateHolderProvider);
  }

  public static VideoProjectIdProvider provideVideoProjectIdProvider(
      VideoProjectStateHolder stateHolder) {
    // checkNotNullFromProvides throws if the module returns null, so the failure surfaces here
    // instead of at an injection site.
    return Preconditions.checkNotNullFromProvides(VideoProjectIdProviderModule.INSTANCE.provideVideoProjectIdProvider(stateHolder));
  }
}

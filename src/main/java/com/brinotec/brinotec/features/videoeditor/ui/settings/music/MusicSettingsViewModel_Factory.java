/*
 * Builds MusicSettingsViewModel instances from two dependencies, a VideoProjectStateHolder and a
 * VideoEditorMusicProvider, each held as a provider. get() resolves both providers and hands the
 * results to newInstance, which passes them to the constructor in that order. The static create
 * overloads let callers supply either Dagger or javax.inject providers.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

import com.brinotec.brinotec.features.videoeditor.data.media.VideoEditorMusicProvider;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicSettingsViewModel_Factory implements Factory<MusicSettingsViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  /**
   * Unlike the holder field, this name lacks a Provider suffix, yet it still holds a provider that
   * get() must call to obtain the music provider itself.
   */
  private final Provider<VideoEditorMusicProvider> videoEditorMusicProvider;

  public MusicSettingsViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoEditorMusicProvider> videoEditorMusicProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.videoEditorMusicProvider = videoEditorMusicProvider;
  }

  @Override
  public MusicSettingsViewModel get() {
    // Both providers are asked on every call, holder first, so each new view model receives
    // whatever instances the providers return at that moment.
    return newInstance(videoProjectStateHolderProvider.get(), videoEditorMusicProvider.get());
  }

  public static MusicSettingsViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<VideoEditorMusicProvider> videoEditorMusicProvider) {
    // Each javax.inject provider is wrapped separately, so both fields end up as Dagger providers,
    // the same as with the other overload.
    return new MusicSettingsViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(videoEditorMusicProvider));
  }

  public static MusicSettingsViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoEditorMusicProvider> videoEditorMusicProvider) {
    return new MusicSettingsViewModel_Factory(videoProjectStateHolderProvider, videoEditorMusicProvider);
  }

  public static MusicSettingsViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder,
      VideoEditorMusicProvider videoEditorMusicProvider) {
    return new MusicSettingsViewModel(videoProjectStateHolder, videoEditorMusicProvider);
  }
}

/*
 * Fills the two Player provider fields of a FragmentVideoEditorPreview, one for video playback and
 * one for music. The injector keeps the two providers it was built with. On injectMembers it hands
 * each provider itself to the fragment, not a Player, so the fragment decides when a player is
 * obtained. The static inject methods also let a caller set a single field directly.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.AudioPlayer;
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentVideoEditorPreview_MembersInjector implements MembersInjector<FragmentVideoEditorPreview> {
  private final Provider<Player> videoPlayerProvider;

  private final Provider<Player> musicPlayerProvider;

  public FragmentVideoEditorPreview_MembersInjector(Provider<Player> videoPlayerProvider,
      Provider<Player> musicPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
    this.musicPlayerProvider = musicPlayerProvider;
  }

  public static MembersInjector<FragmentVideoEditorPreview> create(
      Provider<Player> videoPlayerProvider, Provider<Player> musicPlayerProvider) {
    return new FragmentVideoEditorPreview_MembersInjector(videoPlayerProvider, musicPlayerProvider);
  }

  public static MembersInjector<FragmentVideoEditorPreview> create(
      javax.inject.Provider<Player> videoPlayerProvider,
      javax.inject.Provider<Player> musicPlayerProvider) {
    // Wraps the javax.inject providers as Dagger providers, so both create overloads end in the
    // same constructor.
    return new FragmentVideoEditorPreview_MembersInjector(Providers.asDaggerProvider(videoPlayerProvider), Providers.asDaggerProvider(musicPlayerProvider));
  }

  @Override
  public void injectMembers(FragmentVideoEditorPreview instance) {
    injectVideoPlayerProvider(instance, videoPlayerProvider);
    injectMusicPlayerProvider(instance, musicPlayerProvider);
  }

  @AudioVideoPlayer
  public static void injectVideoPlayerProvider(FragmentVideoEditorPreview instance,
      javax.inject.Provider<Player> videoPlayerProvider) {
    instance.videoPlayerProvider = videoPlayerProvider;
  }

  @AudioPlayer
  public static void injectMusicPlayerProvider(FragmentVideoEditorPreview instance,
      javax.inject.Provider<Player> musicPlayerProvider) {
    instance.musicPlayerProvider = musicPlayerProvider;
  }
}

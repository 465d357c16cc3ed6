/*
 * Fills the injected field of FragmentMusicSettings. injectMembers asks the stored provider for a
 * MusicPreviewPlayer and hands it to injectMusicPreviewPlayer, which assigns the fragment's
 * musicPreviewPlayer field directly. The create overloads accept either a Dagger or a javax.inject
 * provider, wrapping the latter. The field must stay visible to this package, because the
 * assignment writes it directly rather than through a setter.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentMusicSettings_MembersInjector implements MembersInjector<FragmentMusicSettings> {
  private final Provider<MusicPreviewPlayer> musicPreviewPlayerProvider;

  public FragmentMusicSettings_MembersInjector(
      Provider<MusicPreviewPlayer> musicPreviewPlayerProvider) {
    this.musicPreviewPlayerProvider = musicPreviewPlayerProvider;
  }

  public static MembersInjector<FragmentMusicSettings> create(
      Provider<MusicPreviewPlayer> musicPreviewPlayerProvider) {
    return new FragmentMusicSettings_MembersInjector(musicPreviewPlayerProvider);
  }

  public static MembersInjector<FragmentMusicSettings> create(
      javax.inject.Provider<MusicPreviewPlayer> musicPreviewPlayerProvider) {
    return new FragmentMusicSettings_MembersInjector(Providers.asDaggerProvider(musicPreviewPlayerProvider));
  }

  @Override
  public void injectMembers(FragmentMusicSettings instance) {
    // A player is fetched on each injection, so injecting the same fragment twice replaces its
    // player with whatever the provider returns then.
    injectMusicPreviewPlayer(instance, musicPreviewPlayerProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a player inject it without an injector
   * instance; it overwrites any previous value of the field.
   */
  public static void injectMusicPreviewPlayer(FragmentMusicSettings instance,
      MusicPreviewPlayer musicPreviewPlayer) {
    instance.musicPreviewPlayer = musicPreviewPlayer;
  }
}

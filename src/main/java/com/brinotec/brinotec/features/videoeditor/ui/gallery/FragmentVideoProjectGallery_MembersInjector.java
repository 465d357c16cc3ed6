/*
 * Fills the player provider field of FragmentVideoProjectGallery. The constructor stores a
 * provider of Player, and the two create overloads accept either provider type. injectMembers
 * hands that stored provider itself to the fragment, not a Player, so the fragment decides when to
 * ask for one.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentVideoProjectGallery_MembersInjector implements MembersInjector<FragmentVideoProjectGallery> {
  private final Provider<Player> playerProvider;

  public FragmentVideoProjectGallery_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<FragmentVideoProjectGallery> create(
      Provider<Player> playerProvider) {
    return new FragmentVideoProjectGallery_MembersInjector(playerProvider);
  }

  public static MembersInjector<FragmentVideoProjectGallery> create(
      javax.inject.Provider<Player> playerProvider) {
    // Wrapping adapts a plain javax provider to the Dagger provider type held in the field.
    return new FragmentVideoProjectGallery_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(FragmentVideoProjectGallery instance) {
    // No get call happens here, so obtaining a Player waits until the fragment calls the provider.
    injectPlayerProvider(instance, playerProvider);
  }

  @AudioVideoPlayer
  public static void injectPlayerProvider(FragmentVideoProjectGallery instance,
      javax.inject.Provider<Player> playerProvider) {
    instance.playerProvider = playerProvider;
  }
}

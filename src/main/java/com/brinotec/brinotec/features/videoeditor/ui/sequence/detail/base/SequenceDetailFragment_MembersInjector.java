/*
 * Writes the playerProvider field of a SequenceDetailFragment, handing over the provider itself
 * rather than a Player, so the fragment decides when and how often it calls get.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceDetailFragment_MembersInjector implements MembersInjector<SequenceDetailFragment> {
  private final Provider<Player> playerProvider;

  public SequenceDetailFragment_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<SequenceDetailFragment> create(Provider<Player> playerProvider) {
    return new SequenceDetailFragment_MembersInjector(playerProvider);
  }

  public static MembersInjector<SequenceDetailFragment> create(
      javax.inject.Provider<Player> playerProvider) {
    return new SequenceDetailFragment_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(SequenceDetailFragment instance) {
    // The stored dagger.internal.Provider is passed where a javax.inject.Provider is expected;
    // this compiles because the Dagger type extends the javax one.
    injectPlayerProvider(instance, playerProvider);
  }

  @AudioVideoPlayer
  public static void injectPlayerProvider(SequenceDetailFragment instance,
      javax.inject.Provider<Player> playerProvider) {
    // Written directly as a field, so playerProvider has to be visible from this package.
    instance.playerProvider = playerProvider;
  }
}

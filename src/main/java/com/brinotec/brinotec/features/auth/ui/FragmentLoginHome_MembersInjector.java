/*
 * Gives a FragmentLoginHome a provider of Player rather than a Player itself. injectMembers passes
 * the stored provider unchanged to a static setter that writes it into the fragment's field, so
 * any Player is created only when the fragment later calls get().
 */
package com.brinotec.brinotec.features.auth.ui;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.VideoPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentLoginHome_MembersInjector implements MembersInjector<FragmentLoginHome> {
  private final Provider<Player> playerProvider;

  public FragmentLoginHome_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<FragmentLoginHome> create(Provider<Player> playerProvider) {
    return new FragmentLoginHome_MembersInjector(playerProvider);
  }

  public static MembersInjector<FragmentLoginHome> create(
      javax.inject.Provider<Player> playerProvider) {
    return new FragmentLoginHome_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(FragmentLoginHome instance) {
    // No get() here, unlike the other injectors: the fragment receives the provider and decides
    // when to ask for a Player.
    injectPlayerProvider(instance, playerProvider);
  }

  @VideoPlayer
  public static void injectPlayerProvider(FragmentLoginHome instance,
      javax.inject.Provider<Player> playerProvider) {
    instance.playerProvider = playerProvider;
  }
}

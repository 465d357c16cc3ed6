/*
 * Injects a Player into an ActivityVideoPlayer: injectMembers takes a Player from the stored
 * provider on every call and hands it to injectPlayer, which writes the activity's player field.
 */
package com.brinotec.brinotec.core.framework.media.player;

import androidx.media3.common.Player;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityVideoPlayer_MembersInjector implements MembersInjector<ActivityVideoPlayer> {
  private final Provider<Player> playerProvider;

  public ActivityVideoPlayer_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<ActivityVideoPlayer> create(Provider<Player> playerProvider) {
    return new ActivityVideoPlayer_MembersInjector(playerProvider);
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so both overloads store the
  // same provider type.
  public static MembersInjector<ActivityVideoPlayer> create(
      javax.inject.Provider<Player> playerProvider) {
    return new ActivityVideoPlayer_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(ActivityVideoPlayer instance) {
    injectPlayer(instance, playerProvider.get());
  }

  @AudioVideoPlayer
  public static void injectPlayer(ActivityVideoPlayer instance, Player player) {
    // Direct field assignment, so player must stay non-private and visible from this package.
    instance.player = player;
  }
}

package com.brinotec.brinotec.activities;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata("com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer")
@DaggerGenerated
@Generated(
        value = "dagger.internal.codegen.ComponentProcessor",
        comments = "https://dagger.dev"
)
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ActivityCubiCapture_MembersInjector implements MembersInjector<ActivityCubiCapture> {
  private final Provider<Player> playerProvider;

  public ActivityCubiCapture_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<ActivityCubiCapture> create(Provider<Player> playerProvider) {
    return new ActivityCubiCapture_MembersInjector(playerProvider);
  }

  public static MembersInjector<ActivityCubiCapture> create(
          javax.inject.Provider<Player> playerProvider) {
    return new ActivityCubiCapture_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(ActivityCubiCapture instance) {
    injectPlayerProvider(instance, playerProvider);
  }

  @InjectedFieldSignature("com.brinotec.brinotec.activities.ActivityCubiCapture.playerProvider")
  @AudioVideoPlayer
  public static void injectPlayerProvider(ActivityCubiCapture instance,
                                          javax.inject.Provider<Player> playerProvider) {
    instance.playerProvider = playerProvider;
  }
}

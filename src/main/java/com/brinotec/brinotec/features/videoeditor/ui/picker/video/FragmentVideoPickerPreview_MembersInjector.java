/*
 * Sets the playerProvider field of a FragmentVideoPickerPreview to a stored Player provider. Both
 * create overloads end with a dagger.internal.Provider, the javax one adapted by
 * Providers.asDaggerProvider; injectMembers then passes it to the static injectPlayerProvider,
 * which assigns it. The fragment receives the provider itself, not a Player instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker.video;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FragmentVideoPickerPreview_MembersInjector implements MembersInjector<FragmentVideoPickerPreview> {
  private final Provider<Player> playerProvider;

  public FragmentVideoPickerPreview_MembersInjector(Provider<Player> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<FragmentVideoPickerPreview> create(
      Provider<Player> playerProvider) {
    return new FragmentVideoPickerPreview_MembersInjector(playerProvider);
  }

  public static MembersInjector<FragmentVideoPickerPreview> create(
      javax.inject.Provider<Player> playerProvider) {
    return new FragmentVideoPickerPreview_MembersInjector(Providers.asDaggerProvider(playerProvider));
  }

  @Override
  public void injectMembers(FragmentVideoPickerPreview instance) {
    // The stored dagger.internal.Provider is passed where a javax.inject.Provider is expected, so
    // no wrapping is needed.
    injectPlayerProvider(instance, playerProvider);
  }

  @AudioVideoPlayer
  public static void injectPlayerProvider(FragmentVideoPickerPreview instance,
      javax.inject.Provider<Player> playerProvider) {
    // Writes the field directly, so playerProvider must be visible from this package.
    instance.playerProvider = playerProvider;
  }
}

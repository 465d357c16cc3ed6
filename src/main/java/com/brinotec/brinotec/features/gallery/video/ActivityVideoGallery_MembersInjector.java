/*
 * Injects three fields of ActivityVideoGallery from providers: a Player provider, a media item
 * preview provider and an IO coroutine dispatcher. Static helpers write all three fields directly
 * on the activity, and injectMembers must run before the activity uses them.
 */
package com.brinotec.brinotec.features.gallery.video;

import androidx.media3.common.Player;

import com.brinotec.brinotec.core.framework.coroutines.IoDispatcher;
import com.brinotec.brinotec.core.framework.media.player.AudioVideoPlayer;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityVideoGallery_MembersInjector implements MembersInjector<ActivityVideoGallery> {
  private final Provider<Player> playerProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityVideoGallery_MembersInjector(Provider<Player> playerProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.playerProvider = playerProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<ActivityVideoGallery> create(Provider<Player> playerProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityVideoGallery_MembersInjector(playerProvider, mediaItemPreviewProvider, ioDispatcherProvider);
  }

  public static MembersInjector<ActivityVideoGallery> create(javax.inject.Provider<Player> playerProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps javax providers with Providers.asDaggerProvider so both overloads share one
    // constructor.
    return new ActivityVideoGallery_MembersInjector(Providers.asDaggerProvider(playerProvider), Providers.asDaggerProvider(mediaItemPreviewProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  @Override
  public void injectMembers(ActivityVideoGallery instance) {
    // The Player provider itself is stored, not a resolved Player, so the activity obtains a
    // player only when it calls get on that provider.
    injectPlayerProvider(instance, playerProvider);
    // The preview provider and the dispatcher, by contrast, are resolved once here and stored as
    // values.
    injectMediaItemPreviewProvider(instance, mediaItemPreviewProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  @AudioVideoPlayer
  public static void injectPlayerProvider(ActivityVideoGallery instance,
      javax.inject.Provider<Player> playerProvider) {
    instance.playerProvider = playerProvider;
  }

  public static void injectMediaItemPreviewProvider(ActivityVideoGallery instance,
      MediaItemPreviewProvider mediaItemPreviewProvider) {
    instance.mediaItemPreviewProvider = mediaItemPreviewProvider;
  }

  @IoDispatcher
  public static void injectIoDispatcher(ActivityVideoGallery instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}

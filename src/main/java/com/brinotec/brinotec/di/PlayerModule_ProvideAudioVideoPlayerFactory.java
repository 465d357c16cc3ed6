package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the audio-video Player that PlayerModule assembles from a Context, a RenderersFactory
 * and a MediaSource.Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvideAudioVideoPlayerFactory implements Factory<Player> {
  private final Provider<Context> contextProvider;

  private final Provider<RenderersFactory> renderersFactoryProvider;

  private final Provider<MediaSource.Factory> mediaSourceFactoryProvider;

  public PlayerModule_ProvideAudioVideoPlayerFactory(Provider<Context> contextProvider,
      Provider<RenderersFactory> renderersFactoryProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
  }

  @Override
  public Player get() {
    return provideAudioVideoPlayer(contextProvider.get(), renderersFactoryProvider.get(), mediaSourceFactoryProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static PlayerModule_ProvideAudioVideoPlayerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RenderersFactory> renderersFactoryProvider,
      javax.inject.Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new PlayerModule_ProvideAudioVideoPlayerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(renderersFactoryProvider), Providers.asDaggerProvider(mediaSourceFactoryProvider));
  }

  public static PlayerModule_ProvideAudioVideoPlayerFactory create(
      Provider<Context> contextProvider,
      Provider<RenderersFactory> renderersFactoryProvider,
      Provider<MediaSource.Factory> mediaSourceFactoryProvider) {
    return new PlayerModule_ProvideAudioVideoPlayerFactory(contextProvider, renderersFactoryProvider, mediaSourceFactoryProvider);
  }

  public static Player provideAudioVideoPlayer(Context context, RenderersFactory renderersFactory,
      MediaSource.Factory mediaSourceFactory) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioVideoPlayer(context, renderersFactory, mediaSourceFactory));
  }
}

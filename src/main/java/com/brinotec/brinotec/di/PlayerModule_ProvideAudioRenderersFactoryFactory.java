package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the audio-only RenderersFactory that PlayerModule builds from a Context and an
 * AudioSink.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvideAudioRenderersFactoryFactory implements Factory<RenderersFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioSink> audioSinkProvider;

  public PlayerModule_ProvideAudioRenderersFactoryFactory(Provider<Context> contextProvider,
      Provider<AudioSink> audioSinkProvider) {
    this.contextProvider = contextProvider;
    this.audioSinkProvider = audioSinkProvider;
  }

  @Override
  public RenderersFactory get() {
    return provideAudioRenderersFactory(contextProvider.get(), audioSinkProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static PlayerModule_ProvideAudioRenderersFactoryFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AudioSink> audioSinkProvider) {
    return new PlayerModule_ProvideAudioRenderersFactoryFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(audioSinkProvider));
  }

  public static PlayerModule_ProvideAudioRenderersFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<AudioSink> audioSinkProvider) {
    return new PlayerModule_ProvideAudioRenderersFactoryFactory(contextProvider, audioSinkProvider);
  }

  public static RenderersFactory provideAudioRenderersFactory(Context context,
      AudioSink audioSink) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioRenderersFactory(context, audioSink));
  }
}

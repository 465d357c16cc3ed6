/*
 * Supplies a Media3 RenderersFactory built from both a Context and an AudioSink by delegating to
 * the singleton PlayerModule.INSTANCE. The two inputs come from injected providers that are
 * queried again on every get call and then passed through the static provide method, which also
 * null-checks the result.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvideAudioVideoRenderersFactoryFactory implements Factory<RenderersFactory> {
  // Source of the Context handed to the module on each get; it is read before the AudioSink
  // provider.
  private final Provider<Context> contextProvider;

  private final Provider<AudioSink> audioSinkProvider;

  public PlayerModule_ProvideAudioVideoRenderersFactoryFactory(Provider<Context> contextProvider,
      Provider<AudioSink> audioSinkProvider) {
    this.contextProvider = contextProvider;
    this.audioSinkProvider = audioSinkProvider;
  }

  @Override
  public RenderersFactory get() {
    // Each call pulls fresh values from both providers, so whether the same Context or AudioSink
    // is reused depends on how those providers are bound.
    return provideAudioVideoRenderersFactory(contextProvider.get(), audioSinkProvider.get());
  }

  // Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
  // constructor only ever sees Dagger Provider types.
  public static PlayerModule_ProvideAudioVideoRenderersFactoryFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AudioSink> audioSinkProvider) {
    return new PlayerModule_ProvideAudioVideoRenderersFactoryFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(audioSinkProvider));
  }

  public static PlayerModule_ProvideAudioVideoRenderersFactoryFactory create(
      Provider<Context> contextProvider, Provider<AudioSink> audioSinkProvider) {
    return new PlayerModule_ProvideAudioVideoRenderersFactoryFactory(contextProvider, audioSinkProvider);
  }

  public static RenderersFactory provideAudioVideoRenderersFactory(Context context,
      AudioSink audioSink) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioVideoRenderersFactory(context, audioSink));
  }
}

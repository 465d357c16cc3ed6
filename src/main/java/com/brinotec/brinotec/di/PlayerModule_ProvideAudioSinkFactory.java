package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.exoplayer.audio.AudioSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the AudioSink that PlayerModule builds from a Context, a new one on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerModule_ProvideAudioSinkFactory implements Factory<AudioSink> {
  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideAudioSinkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioSink get() {
    return provideAudioSink(contextProvider.get());
  }

  // Wraps javax.inject providers so that both provider APIs reach the same constructor.
  public static PlayerModule_ProvideAudioSinkFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_ProvideAudioSinkFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PlayerModule_ProvideAudioSinkFactory create(Provider<Context> contextProvider) {
    return new PlayerModule_ProvideAudioSinkFactory(contextProvider);
  }

  public static AudioSink provideAudioSink(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideAudioSink(context));
  }
}

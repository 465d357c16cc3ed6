/*
 * Supplies a Media3 RenderersFactory that needs only a Context, unlike the audio-video variant
 * that also takes an AudioSink. The Context comes from an injected provider on each get call, and
 * the module result passes a non-null check before it is returned.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import androidx.media3.exoplayer.RenderersFactory;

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
public final class PlayerModule_ProvideVideoRenderersFactoryFactory implements Factory<RenderersFactory> {
  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideVideoRenderersFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderersFactory get() {
    // The Context is resolved lazily at each call, not captured in the constructor.
    return provideVideoRenderersFactory(contextProvider.get());
  }

  public static PlayerModule_ProvideVideoRenderersFactoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new PlayerModule_ProvideVideoRenderersFactoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static PlayerModule_ProvideVideoRenderersFactoryFactory create(
      Provider<Context> contextProvider) {
    return new PlayerModule_ProvideVideoRenderersFactoryFactory(contextProvider);
  }

  public static RenderersFactory provideVideoRenderersFactory(Context context) {
    // A null from PlayerModule.INSTANCE becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideVideoRenderersFactory(context));
  }
}

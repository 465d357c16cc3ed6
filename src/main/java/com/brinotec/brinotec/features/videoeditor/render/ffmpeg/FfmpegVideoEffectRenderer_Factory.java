/*
 * Builds FfmpegVideoEffectRenderer instances that depend on an FfmpegCommandRunner and on an
 * FfmpegReverseRenderer. On each get(), both providers are queried and the results go to
 * newInstance, which calls the renderer's constructor.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FfmpegVideoEffectRenderer_Factory implements Factory<FfmpegVideoEffectRenderer> {
  private final Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider;

  /**
   * The reverse renderer itself needs a command runner, so whether it shares a runner with this
   * renderer depends on what the two providers return, not on this factory.
   */
  private final Provider<FfmpegReverseRenderer> ffmpegReverseRendererProvider;

  public FfmpegVideoEffectRenderer_Factory(
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<FfmpegReverseRenderer> ffmpegReverseRendererProvider) {
    this.ffmpegCommandRunnerProvider = ffmpegCommandRunnerProvider;
    this.ffmpegReverseRendererProvider = ffmpegReverseRendererProvider;
  }

  @Override
  public FfmpegVideoEffectRenderer get() {
    // Runner first, reverse renderer second: argument evaluation order follows the constructor's
    // parameter order, and a new FfmpegVideoEffectRenderer is built on each call.
    return newInstance(ffmpegCommandRunnerProvider.get(), ffmpegReverseRendererProvider.get());
  }

  public static FfmpegVideoEffectRenderer_Factory create(
      javax.inject.Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      javax.inject.Provider<FfmpegReverseRenderer> ffmpegReverseRendererProvider) {
    return new FfmpegVideoEffectRenderer_Factory(Providers.asDaggerProvider(ffmpegCommandRunnerProvider), Providers.asDaggerProvider(ffmpegReverseRendererProvider));
  }

  public static FfmpegVideoEffectRenderer_Factory create(
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<FfmpegReverseRenderer> ffmpegReverseRendererProvider) {
    return new FfmpegVideoEffectRenderer_Factory(ffmpegCommandRunnerProvider, ffmpegReverseRendererProvider);
  }

  public static FfmpegVideoEffectRenderer newInstance(FfmpegCommandRunner ffmpegCommandRunner,
      FfmpegReverseRenderer ffmpegReverseRenderer) {
    return new FfmpegVideoEffectRenderer(ffmpegCommandRunner, ffmpegReverseRenderer);
  }
}

/*
 * Produces FfmpegImageEffectRenderer instances whose single dependency is an FfmpegCommandRunner,
 * taken from a provider each time get() is invoked and handed to newInstance, which constructs the
 * renderer.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FfmpegImageEffectRenderer_Factory implements Factory<FfmpegImageEffectRenderer> {
  private final Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider;

  public FfmpegImageEffectRenderer_Factory(Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider) {
    this.ffmpegCommandRunnerProvider = ffmpegCommandRunnerProvider;
  }

  @Override
  public FfmpegImageEffectRenderer get() {
    // Each get() yields a new renderer, so any sharing of the runner between renderers depends
    // entirely on what the runner provider returns.
    return newInstance(ffmpegCommandRunnerProvider.get());
  }

  public static FfmpegImageEffectRenderer_Factory create(
      javax.inject.Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider) {
    return new FfmpegImageEffectRenderer_Factory(Providers.asDaggerProvider(ffmpegCommandRunnerProvider));
  }

  public static FfmpegImageEffectRenderer_Factory create(
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider) {
    return new FfmpegImageEffectRenderer_Factory(ffmpegCommandRunnerProvider);
  }

  public static FfmpegImageEffectRenderer newInstance(FfmpegCommandRunner ffmpegCommandRunner) {
    return new FfmpegImageEffectRenderer(ffmpegCommandRunner);
  }
}

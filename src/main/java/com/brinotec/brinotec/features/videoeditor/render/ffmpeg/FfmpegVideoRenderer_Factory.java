/*
 * Produces FfmpegVideoRenderer objects by pairing an FfmpegCommandRunner with a CommandGenerator,
 * both pulled from providers whenever get() is called and passed to newInstance, which invokes the
 * renderer's constructor.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FfmpegVideoRenderer_Factory implements Factory<FfmpegVideoRenderer> {
  private final Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider;

  /**
   * A CommandGenerator itself needs an I/O coroutine dispatcher, which whatever supplies this
   * provider must resolve before the renderer can be built.
   */
  private final Provider<CommandGenerator> commandGeneratorProvider;

  public FfmpegVideoRenderer_Factory(Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<CommandGenerator> commandGeneratorProvider) {
    this.ffmpegCommandRunnerProvider = ffmpegCommandRunnerProvider;
    this.commandGeneratorProvider = commandGeneratorProvider;
  }

  @Override
  public FfmpegVideoRenderer get() {
    // Each call resolves both dependencies again and builds a separate renderer, with the runner
    // requested before the command generator.
    return newInstance(ffmpegCommandRunnerProvider.get(), commandGeneratorProvider.get());
  }

  public static FfmpegVideoRenderer_Factory create(
      javax.inject.Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      javax.inject.Provider<CommandGenerator> commandGeneratorProvider) {
    return new FfmpegVideoRenderer_Factory(Providers.asDaggerProvider(ffmpegCommandRunnerProvider), Providers.asDaggerProvider(commandGeneratorProvider));
  }

  public static FfmpegVideoRenderer_Factory create(
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<CommandGenerator> commandGeneratorProvider) {
    return new FfmpegVideoRenderer_Factory(ffmpegCommandRunnerProvider, commandGeneratorProvider);
  }

  public static FfmpegVideoRenderer newInstance(FfmpegCommandRunner ffmpegCommandRunner,
      CommandGenerator commandGenerator) {
    return new FfmpegVideoRenderer(ffmpegCommandRunner, commandGenerator);
  }
}

/*
 * Builds FfmpegAudioTrackEnforcer objects from three providers: an I/O coroutine dispatcher, an
 * FfmpegCommandRunner and a FileMover. Callers set the factory up once through a constructor or
 * one of the two create overloads. Each get() then resolves all three dependencies and forwards
 * them to newInstance, which calls the constructor directly and keeps no cached result.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import com.brinotec.brinotec.core.framework.file.FileMover;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FfmpegAudioTrackEnforcer_Factory implements Factory<FfmpegAudioTrackEnforcer> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider;

  private final Provider<FileMover> fileMoverProvider;

  public FfmpegAudioTrackEnforcer_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<FileMover> fileMoverProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ffmpegCommandRunnerProvider = ffmpegCommandRunnerProvider;
    this.fileMoverProvider = fileMoverProvider;
  }

  @Override
  public FfmpegAudioTrackEnforcer get() {
    // Java evaluates these arguments left to right, so the dispatcher provider is queried first,
    // then the runner, then the file mover, in the same order as the constructor's parameters.
    return newInstance(ioDispatcherProvider.get(), ffmpegCommandRunnerProvider.get(), fileMoverProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and wraps each with Providers.asDaggerProvider,
   * so both create paths produce the same factory type holding dagger.internal providers.
   */
  public static FfmpegAudioTrackEnforcer_Factory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      javax.inject.Provider<FileMover> fileMoverProvider) {
    return new FfmpegAudioTrackEnforcer_Factory(Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(ffmpegCommandRunnerProvider), Providers.asDaggerProvider(fileMoverProvider));
  }

  public static FfmpegAudioTrackEnforcer_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider, Provider<FileMover> fileMoverProvider) {
    return new FfmpegAudioTrackEnforcer_Factory(ioDispatcherProvider, ffmpegCommandRunnerProvider, fileMoverProvider);
  }

  public static FfmpegAudioTrackEnforcer newInstance(CoroutineDispatcher ioDispatcher,
      FfmpegCommandRunner ffmpegCommandRunner, FileMover fileMover) {
    return new FfmpegAudioTrackEnforcer(ioDispatcher, ffmpegCommandRunner, fileMover);
  }
}

/*
 * Assembles FfmpegReverseRenderer objects from an FfmpegCommandRunner and a TempDirectoryProvider,
 * each held behind its own provider. The constructor or either create overload stores those
 * providers. A later get() unwraps both and calls newInstance, which invokes the renderer's
 * constructor with the runner first and the temporary directory source second.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import com.brinotec.brinotec.core.framework.file.TempDirectoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FfmpegReverseRenderer_Factory implements Factory<FfmpegReverseRenderer> {
  private final Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider;

  /**
   * The field name matches the dependency's type, but it holds the provider wrapping a
   * TempDirectoryProvider; get() calls its get() to obtain the actual object.
   */
  private final Provider<TempDirectoryProvider> tempDirectoryProvider;

  public FfmpegReverseRenderer_Factory(Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<TempDirectoryProvider> tempDirectoryProvider) {
    this.ffmpegCommandRunnerProvider = ffmpegCommandRunnerProvider;
    this.tempDirectoryProvider = tempDirectoryProvider;
  }

  @Override
  public FfmpegReverseRenderer get() {
    // The runner is resolved before the temporary directory source because Java evaluates call
    // arguments left to right.
    return newInstance(ffmpegCommandRunnerProvider.get(), tempDirectoryProvider.get());
  }

  public static FfmpegReverseRenderer_Factory create(
      javax.inject.Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      javax.inject.Provider<TempDirectoryProvider> tempDirectoryProvider) {
    return new FfmpegReverseRenderer_Factory(Providers.asDaggerProvider(ffmpegCommandRunnerProvider), Providers.asDaggerProvider(tempDirectoryProvider));
  }

  public static FfmpegReverseRenderer_Factory create(
      Provider<FfmpegCommandRunner> ffmpegCommandRunnerProvider,
      Provider<TempDirectoryProvider> tempDirectoryProvider) {
    return new FfmpegReverseRenderer_Factory(ffmpegCommandRunnerProvider, tempDirectoryProvider);
  }

  public static FfmpegReverseRenderer newInstance(FfmpegCommandRunner ffmpegCommandRunner,
      TempDirectoryProvider tempDirectoryProvider) {
    return new FfmpegReverseRenderer(ffmpegCommandRunner, tempDirectoryProvider);
  }
}

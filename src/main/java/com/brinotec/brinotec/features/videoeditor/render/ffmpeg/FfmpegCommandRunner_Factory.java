/*
 * Creates FfmpegCommandRunner objects for injection, needing only an ExceptionLogger; get()
 * resolves the logger from its provider and passes it to newInstance, which builds a new runner.
 */
package com.brinotec.brinotec.features.videoeditor.render.ffmpeg;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FfmpegCommandRunner_Factory implements Factory<FfmpegCommandRunner> {
  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public FfmpegCommandRunner_Factory(Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public FfmpegCommandRunner get() {
    // Resolving the logger on each call means one get() builds one runner, and several get() calls
    // build several runners.
    return newInstance(exceptionLoggerProvider.get());
  }

  public static FfmpegCommandRunner_Factory create(
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new FfmpegCommandRunner_Factory(Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static FfmpegCommandRunner_Factory create(
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new FfmpegCommandRunner_Factory(exceptionLoggerProvider);
  }

  public static FfmpegCommandRunner newInstance(ExceptionLogger exceptionLogger) {
    return new FfmpegCommandRunner(exceptionLogger);
  }
}

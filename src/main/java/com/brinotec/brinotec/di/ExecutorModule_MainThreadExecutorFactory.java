/*
 * Supplies the Executor that ExecutorModule.INSTANCE.mainThreadExecutor builds from a Context. The
 * Context is read from its provider on each get() call, so the factory keeps only the provider and
 * never the Context itself.
 */
package com.brinotec.brinotec.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.Executor;

public final class ExecutorModule_MainThreadExecutorFactory implements Factory<Executor> {
  private final Provider<Context> contextProvider;

  public ExecutorModule_MainThreadExecutorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Executor get() {
    return mainThreadExecutor(contextProvider.get());
  }

  /**
   * Wraps a javax.inject provider in the Dagger Provider type before passing it to the
   * constructor.
   */
  public static ExecutorModule_MainThreadExecutorFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ExecutorModule_MainThreadExecutorFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ExecutorModule_MainThreadExecutorFactory create(
      Provider<Context> contextProvider) {
    return new ExecutorModule_MainThreadExecutorFactory(contextProvider);
  }

  public static Executor mainThreadExecutor(Context context) {
    // A null result from the module method is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ExecutorModule.INSTANCE.mainThreadExecutor(context));
  }
}

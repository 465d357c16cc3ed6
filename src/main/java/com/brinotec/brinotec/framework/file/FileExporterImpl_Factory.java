/*
 * Dagger factory for FileExporterImpl, which needs an Android Context and an I/O
 * CoroutineDispatcher. Each get() call resolves both providers again and builds a new exporter
 * through newInstance, which code outside Dagger can also call directly with ready values. Either
 * create overload yields the same factory, and the javax.inject one adapts its providers with
 * Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework.file;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileExporterImpl_Factory implements Factory<FileExporterImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FileExporterImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileExporterImpl get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static FileExporterImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileExporterImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static FileExporterImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileExporterImpl_Factory(contextProvider, ioDispatcherProvider);
  }

  public static FileExporterImpl newInstance(Context context, CoroutineDispatcher ioDispatcher) {
    // Argument order follows the exporter constructor: context first, dispatcher second.
    return new FileExporterImpl(context, ioDispatcher);
  }
}

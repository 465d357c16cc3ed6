/*
 * Builds FileDownloaderImpl instances for Dagger from two dependencies: an OkHttpClient and a
 * CoroutineDispatcher for I/O work. get() asks each stored provider for a value on every call and
 * passes both to newInstance, so any scoping comes from the providers and not from this class. The
 * two create overloads differ only in provider type, and javax.inject providers are wrapped with
 * Providers.asDaggerProvider first.
 */
package com.brinotec.brinotec.framework.file;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class FileDownloaderImpl_Factory implements Factory<FileDownloaderImpl> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FileDownloaderImpl_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.httpClientProvider = httpClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FileDownloaderImpl get() {
    // Arguments are evaluated left to right, so the client provider is queried before the
    // dispatcher provider.
    return newInstance(httpClientProvider.get(), ioDispatcherProvider.get());
  }

  public static FileDownloaderImpl_Factory create(
      javax.inject.Provider<OkHttpClient> httpClientProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileDownloaderImpl_Factory(Providers.asDaggerProvider(httpClientProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static FileDownloaderImpl_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FileDownloaderImpl_Factory(httpClientProvider, ioDispatcherProvider);
  }

  public static FileDownloaderImpl newInstance(OkHttpClient httpClient,
      CoroutineDispatcher ioDispatcher) {
    return new FileDownloaderImpl(httpClient, ioDispatcher);
  }
}

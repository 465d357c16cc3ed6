/*
 * Creates DownloadRemoteMediaUseCase for Dagger from providers of a NodalFileManager, an
 * OkHttpClient and a CoroutineDispatcher, the last one stored as the ioDispatcher provider.
 * Nothing is resolved until get(), which fetches all three values and passes them to newInstance.
 * DownloadTourMediaUseCaseImpl_Factory in this package stores a provider of this same use case
 * type as one of its nine dependencies.
 */
package com.brinotec.brinotec.sync.usecases;

import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class DownloadRemoteMediaUseCase_Factory implements Factory<DownloadRemoteMediaUseCase> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadRemoteMediaUseCase_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call produces a new DownloadRemoteMediaUseCase. The HTTP client and dispatcher it
   * receives are whatever their providers return at that moment.
   */
  @Override
  public DownloadRemoteMediaUseCase get() {
    return newInstance(nodalFileManagerProvider.get(), httpClientProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the javax.inject providers so they can be stored as dagger.internal providers.
   */
  public static DownloadRemoteMediaUseCase_Factory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<OkHttpClient> httpClientProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadRemoteMediaUseCase_Factory(Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(httpClientProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static DownloadRemoteMediaUseCase_Factory create(
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadRemoteMediaUseCase_Factory(nodalFileManagerProvider, httpClientProvider, ioDispatcherProvider);
  }

  /**
   * Argument order is file manager, HTTP client, dispatcher, matching the constructor.
   */
  public static DownloadRemoteMediaUseCase newInstance(NodalFileManager nodalFileManager,
      OkHttpClient httpClient, CoroutineDispatcher ioDispatcher) {
    return new DownloadRemoteMediaUseCase(nodalFileManager, httpClient, ioDispatcher);
  }
}

/*
 * Builds GetPanoramaAndSyncUseCase objects from providers of a panorama API, the pano DAO and an
 * I/O coroutine dispatcher. The constructor keeps the three providers, and get() resolves them
 * each time, in argument order, before newInstance calls the use case constructor. Because
 * resolution is deferred, the factory can be built before its dependencies are ready, as long as
 * they are ready by the first get().
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.database.dao.PanoDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPanoramaAndSyncUseCase_Factory implements Factory<GetPanoramaAndSyncUseCase> {
  private final Provider<PanoramaApi> panoramaApiProvider;

  private final Provider<PanoDao> panoDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetPanoramaAndSyncUseCase_Factory(Provider<PanoramaApi> panoramaApiProvider,
      Provider<PanoDao> panoDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.panoramaApiProvider = panoramaApiProvider;
    this.panoDaoProvider = panoDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call yields a distinct use case. Whether the API, DAO or dispatcher instances are shared
   * between calls depends on the providers.
   */
  @Override
  public GetPanoramaAndSyncUseCase get() {
    return newInstance(panoramaApiProvider.get(), panoDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPanoramaAndSyncUseCase_Factory create(
      javax.inject.Provider<PanoramaApi> panoramaApiProvider,
      javax.inject.Provider<PanoDao> panoDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPanoramaAndSyncUseCase_Factory(Providers.asDaggerProvider(panoramaApiProvider), Providers.asDaggerProvider(panoDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static GetPanoramaAndSyncUseCase_Factory create(Provider<PanoramaApi> panoramaApiProvider,
      Provider<PanoDao> panoDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPanoramaAndSyncUseCase_Factory(panoramaApiProvider, panoDaoProvider, ioDispatcherProvider);
  }

  /**
   * Static constructor shortcut for callers that already have all three values.
   */
  public static GetPanoramaAndSyncUseCase newInstance(PanoramaApi panoramaApi, PanoDao panoDao,
      CoroutineDispatcher ioDispatcher) {
    return new GetPanoramaAndSyncUseCase(panoramaApi, panoDao, ioDispatcher);
  }
}

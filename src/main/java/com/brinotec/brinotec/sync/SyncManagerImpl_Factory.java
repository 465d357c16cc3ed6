/*
 * Builds SyncManagerImpl for Dagger from two providers, one for ExtractUnrenderedContentUseCase
 * and one for DownloadTourRenderingMediaUseCase. The constructor only stores the providers. get()
 * resolves both when called and passes them to newInstance, which runs the SyncManagerImpl
 * constructor. The two create methods are interchangeable except for the provider type they
 * accept.
 */
package com.brinotec.brinotec.sync;

import com.brinotec.brinotec.sync.usecases.DownloadTourRenderingMediaUseCase;
import com.brinotec.brinotec.sync.usecases.ExtractUnrenderedContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SyncManagerImpl_Factory implements Factory<SyncManagerImpl> {
  private final Provider<ExtractUnrenderedContentUseCase> extractUnrenderedContentUseCaseProvider;

  private final Provider<DownloadTourRenderingMediaUseCase> downloadTourRenderingMediaUseCaseProvider;

  public SyncManagerImpl_Factory(
      Provider<ExtractUnrenderedContentUseCase> extractUnrenderedContentUseCaseProvider,
      Provider<DownloadTourRenderingMediaUseCase> downloadTourRenderingMediaUseCaseProvider) {
    this.extractUnrenderedContentUseCaseProvider = extractUnrenderedContentUseCaseProvider;
    this.downloadTourRenderingMediaUseCaseProvider = downloadTourRenderingMediaUseCaseProvider;
  }

  /**
   * Each call resolves both providers anew and returns a new SyncManagerImpl. The extract use case
   * is resolved first, then the rendering media use case.
   */
  @Override
  public SyncManagerImpl get() {
    return newInstance(
        extractUnrenderedContentUseCaseProvider.get(), downloadTourRenderingMediaUseCaseProvider.get());
  }

  /**
   * javax.inject providers are adapted with Providers.asDaggerProvider so both fields keep a
   * single provider type.
   */
  public static SyncManagerImpl_Factory create(
      javax.inject.Provider<ExtractUnrenderedContentUseCase> extractUnrenderedContentUseCaseProvider,
      javax.inject.Provider<DownloadTourRenderingMediaUseCase> downloadTourRenderingMediaUseCaseProvider) {
    return new SyncManagerImpl_Factory(
        Providers.asDaggerProvider(extractUnrenderedContentUseCaseProvider),
        Providers.asDaggerProvider(downloadTourRenderingMediaUseCaseProvider));
  }

  public static SyncManagerImpl_Factory create(
      Provider<ExtractUnrenderedContentUseCase> extractUnrenderedContentUseCaseProvider,
      Provider<DownloadTourRenderingMediaUseCase> downloadTourRenderingMediaUseCaseProvider) {
    return new SyncManagerImpl_Factory(
        extractUnrenderedContentUseCaseProvider, downloadTourRenderingMediaUseCaseProvider);
  }

  /**
   * Direct construction path. get() goes through here, so this is the single call site of the
   * SyncManagerImpl constructor in this class.
   */
  public static SyncManagerImpl newInstance(
      ExtractUnrenderedContentUseCase extractUnrenderedContentUseCase,
      DownloadTourRenderingMediaUseCase downloadTourRenderingMediaUseCase) {
    return new SyncManagerImpl(
        extractUnrenderedContentUseCase, downloadTourRenderingMediaUseCase);
  }
}

/*
 * Builds GetPhotoAndSyncUseCase objects from four providers: a photo API, the photo DAO, a
 * DownloadPhotoUseCase and an I/O coroutine dispatcher. The factory holds the providers and
 * resolves them only in get(), once per call and in argument order, then passes the results to
 * newInstance. One dependency is itself a use case, so resolving it may build further objects
 * through its own provider. The create overloads let wiring code pass javax.inject or Dagger
 * providers.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPhotoAndSyncUseCase_Factory implements Factory<GetPhotoAndSyncUseCase> {
  private final Provider<PhotoApi> photoApiProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  /**
   * Resolved on each get(), so each GetPhotoAndSyncUseCase receives whatever download use case
   * this provider returns at that time, whether new or shared.
   */
  private final Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetPhotoAndSyncUseCase_Factory(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoApiProvider = photoApiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * If one of the four providers throws, get() throws before the constructor and no use case is
   * produced.
   */
  @Override
  public GetPhotoAndSyncUseCase get() {
    return newInstance(photoApiProvider.get(), photoDaoProvider.get(), downloadPhotoUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPhotoAndSyncUseCase_Factory create(
      javax.inject.Provider<PhotoApi> photoApiProvider,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPhotoAndSyncUseCase_Factory(Providers.asDaggerProvider(photoApiProvider), Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(downloadPhotoUseCaseProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static GetPhotoAndSyncUseCase_Factory create(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPhotoAndSyncUseCase_Factory(photoApiProvider, photoDaoProvider, downloadPhotoUseCaseProvider, ioDispatcherProvider);
  }

  public static GetPhotoAndSyncUseCase newInstance(PhotoApi photoApi, PhotoDao photoDao,
      DownloadPhotoUseCase downloadPhotoUseCase, CoroutineDispatcher ioDispatcher) {
    return new GetPhotoAndSyncUseCase(photoApi, photoDao, downloadPhotoUseCase, ioDispatcher);
  }
}

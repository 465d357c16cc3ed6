/*
 * Supplies PurchasePhotoUseCase instances to Dagger. The factory keeps four providers, and each
 * get() resolves all of them in order and hands the values to newInstance. newInstance calls the
 * PurchasePhotoUseCase constructor, so every call produces a new use case.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class PurchasePhotoUseCase_Factory implements Factory<PurchasePhotoUseCase> {
  private final Provider<PhotoApi> photoApiProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider;

  /**
   * Resolved on each get() like the other providers; the dispatcher it returns becomes the use
   * case's ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PurchasePhotoUseCase_Factory(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.photoApiProvider = photoApiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PurchasePhotoUseCase get() {
    return newInstance(photoApiProvider.get(), photoDaoProvider.get(), downloadPhotoUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is resolved until get() is called.
   */
  public static PurchasePhotoUseCase_Factory create(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PurchasePhotoUseCase_Factory(photoApiProvider, photoDaoProvider, downloadPhotoUseCaseProvider, ioDispatcherProvider);
  }

  public static PurchasePhotoUseCase newInstance(PhotoApi photoApi, PhotoDao photoDao,
      DownloadPhotoUseCase downloadPhotoUseCase, CoroutineDispatcher ioDispatcher) {
    return new PurchasePhotoUseCase(photoApi, photoDao, downloadPhotoUseCase, ioDispatcher);
  }
}

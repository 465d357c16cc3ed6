package com.brinotec.brinotec.api.v4.usecases;

import android.content.Context;

import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasePhotoUseCase_Factory implements Factory<PurchasePhotoUseCase> {
  private final Provider<PhotoApi> photoApiProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider;

  private final Provider<Context> contextProvider;

  public PurchasePhotoUseCase_Factory(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<Context> contextProvider) {
    this.photoApiProvider = photoApiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchasePhotoUseCase get() {
    return newInstance(photoApiProvider.get(), photoDaoProvider.get(), downloadPhotoUseCaseProvider.get(), contextProvider.get());
  }

  public static PurchasePhotoUseCase_Factory create(Provider<PhotoApi> photoApiProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<Context> contextProvider) {
    return new PurchasePhotoUseCase_Factory(photoApiProvider, photoDaoProvider, downloadPhotoUseCaseProvider, contextProvider);
  }

  public static PurchasePhotoUseCase newInstance(PhotoApi photoApi, PhotoDao photoDao,
      DownloadPhotoUseCase downloadPhotoUseCase, Context context) {
    return new PurchasePhotoUseCase(photoApi, photoDao, downloadPhotoUseCase, context);
  }
}

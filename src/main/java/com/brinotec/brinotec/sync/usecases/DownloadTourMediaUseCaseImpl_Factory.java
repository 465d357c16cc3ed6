/*
 * Creates DownloadTourMediaUseCaseImpl objects for Dagger from nine dependency providers. These
 * are the photo, panorama, video and document APIs, a network availability checker, the database
 * manager, the remote and photo download use cases, and a video duration provider. The constructor
 * only stores the providers, so building the factory itself never creates a database manager or
 * API client. Nothing is resolved until get() runs, which asks all nine providers for a value and
 * hands them to newInstance. The create overloads differ only in whether the providers arrive as
 * javax.inject or dagger.internal types.
 */
package com.brinotec.brinotec.sync.usecases;

import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider;
import com.brinotec.brinotec.core.framework.network.NetworkAvailabilityChecker;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DownloadTourMediaUseCaseImpl_Factory implements Factory<DownloadTourMediaUseCaseImpl> {
  /**
   * One provider per constructor argument of DownloadTourMediaUseCaseImpl, in the same order that
   * get() and newInstance pass them.
   */
  private final Provider<PhotoApi> photoApiProvider;

  private final Provider<PanoramaApi> panoramaApiProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<DocumentApi> documentApiProvider;

  private final Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider;

  private final Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider;

  /**
   * Unlike the other fields, this name lacks a Provider suffix, yet it holds a
   * Provider<VideoDurationProvider>. get() calls .get() on it to obtain the actual
   * VideoDurationProvider.
   */
  private final Provider<VideoDurationProvider> videoDurationProvider;

  public DownloadTourMediaUseCaseImpl_Factory(Provider<PhotoApi> photoApiProvider,
      Provider<PanoramaApi> panoramaApiProvider, Provider<VideoApi> videoApiProvider,
      Provider<DocumentApi> documentApiProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<VideoDurationProvider> videoDurationProvider) {
    this.photoApiProvider = photoApiProvider;
    this.panoramaApiProvider = panoramaApiProvider;
    this.videoApiProvider = videoApiProvider;
    this.documentApiProvider = documentApiProvider;
    this.networkAvailabilityCheckerProvider = networkAvailabilityCheckerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.downloadRemoteMediaUseCaseProvider = downloadRemoteMediaUseCaseProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.videoDurationProvider = videoDurationProvider;
  }

  /**
   * Each call resolves all nine providers again, so a fresh DownloadTourMediaUseCaseImpl is built
   * every time; whether its dependencies are shared depends on how their providers are bound.
   * Arguments are resolved left to right, so a provider that throws stops the build before the
   * constructor runs.
   */
  @Override
  public DownloadTourMediaUseCaseImpl get() {
    return newInstance(photoApiProvider.get(), panoramaApiProvider.get(), videoApiProvider.get(), documentApiProvider.get(), networkAvailabilityCheckerProvider.get(), dbManagerProvider.get(), downloadRemoteMediaUseCaseProvider.get(), downloadPhotoUseCaseProvider.get(), videoDurationProvider.get());
  }

  /**
   * Adapts javax.inject providers by wrapping each in Providers.asDaggerProvider before handing
   * them to the constructor, keeping their order unchanged.
   */
  public static DownloadTourMediaUseCaseImpl_Factory create(
      javax.inject.Provider<PhotoApi> photoApiProvider,
      javax.inject.Provider<PanoramaApi> panoramaApiProvider,
      javax.inject.Provider<VideoApi> videoApiProvider,
      javax.inject.Provider<DocumentApi> documentApiProvider,
      javax.inject.Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      javax.inject.Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      javax.inject.Provider<VideoDurationProvider> videoDurationProvider) {
    return new DownloadTourMediaUseCaseImpl_Factory(Providers.asDaggerProvider(photoApiProvider), Providers.asDaggerProvider(panoramaApiProvider), Providers.asDaggerProvider(videoApiProvider), Providers.asDaggerProvider(documentApiProvider), Providers.asDaggerProvider(networkAvailabilityCheckerProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(downloadRemoteMediaUseCaseProvider), Providers.asDaggerProvider(downloadPhotoUseCaseProvider), Providers.asDaggerProvider(videoDurationProvider));
  }

  /**
   * Takes dagger.internal providers as they are, with no wrapping.
   */
  public static DownloadTourMediaUseCaseImpl_Factory create(Provider<PhotoApi> photoApiProvider,
      Provider<PanoramaApi> panoramaApiProvider, Provider<VideoApi> videoApiProvider,
      Provider<DocumentApi> documentApiProvider,
      Provider<NetworkAvailabilityChecker> networkAvailabilityCheckerProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<VideoDurationProvider> videoDurationProvider) {
    return new DownloadTourMediaUseCaseImpl_Factory(photoApiProvider, panoramaApiProvider, videoApiProvider, documentApiProvider, networkAvailabilityCheckerProvider, dbManagerProvider, downloadRemoteMediaUseCaseProvider, downloadPhotoUseCaseProvider, videoDurationProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order. It is the only place in
   * this factory that constructs the use case, so any change to the constructor's parameters must
   * be mirrored here, in get(), in both create overloads and in the fields.
   */
  public static DownloadTourMediaUseCaseImpl newInstance(PhotoApi photoApi, PanoramaApi panoramaApi,
      VideoApi videoApi, DocumentApi documentApi,
      NetworkAvailabilityChecker networkAvailabilityChecker, DbManager dbManager,
      DownloadRemoteMediaUseCase downloadRemoteMediaUseCase,
      DownloadPhotoUseCase downloadPhotoUseCase, VideoDurationProvider videoDurationProvider) {
    return new DownloadTourMediaUseCaseImpl(photoApi, panoramaApi, videoApi, documentApi, networkAvailabilityChecker, dbManager, downloadRemoteMediaUseCase, downloadPhotoUseCase, videoDurationProvider);
  }
}

/*
 * Builds DownloadTourRenderingMediaUseCase objects for Dagger from eleven providers: DAOs and APIs
 * for videos, photos and panoramas, a file manager, two other download use cases, an exception
 * logger and a coroutine dispatcher. The constructor only stores the providers. Each get call asks
 * every provider for a value and hands the values to newInstance, which passes them on to the use
 * case constructor in the same fixed order. The two create overloads differ only in taking
 * javax.inject or Dagger providers, and the javax ones are adapted first.
 */
package com.brinotec.brinotec.sync.usecases;

import com.brinotec.brinotec.api.v4.PanoramaApi;
import com.brinotec.brinotec.api.v4.PhotoApi;
import com.brinotec.brinotec.api.v4.VideoApi;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.dao.PanoDao;
import com.brinotec.brinotec.database.dao.PhotoDao;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.download.DownloadPhotoUseCase;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadTourRenderingMediaUseCase_Factory implements Factory<DownloadTourRenderingMediaUseCase> {
  /**
   * Each field holds one provider whose value is fetched only inside get, never at construction
   * time.
   */
  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<PhotoApi> photoApiProvider;

  private final Provider<PanoramaApi> panoramaApiProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<PanoDao> panoDaoProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider;

  private final Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  /**
   * Supplies the dispatcher that becomes the last constructor argument of the use case.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved here, so creating the factory does not build
   * any dependency.
   */
  public DownloadTourRenderingMediaUseCase_Factory(Provider<VideoDao> videoDaoProvider,
      Provider<PhotoApi> photoApiProvider, Provider<PanoramaApi> panoramaApiProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<PanoDao> panoDaoProvider,
      Provider<VideoApi> videoApiProvider, Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoDaoProvider = videoDaoProvider;
    this.photoApiProvider = photoApiProvider;
    this.panoramaApiProvider = panoramaApiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.panoDaoProvider = panoDaoProvider;
    this.videoApiProvider = videoApiProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.downloadRemoteMediaUseCaseProvider = downloadRemoteMediaUseCaseProvider;
    this.downloadPhotoUseCaseProvider = downloadPhotoUseCaseProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadTourRenderingMediaUseCase get() {
    // Calls get on all eleven providers in field order on every invocation, so unless a provider
    // caches its value, each call yields a new use case with freshly obtained dependencies.
    return newInstance(videoDaoProvider.get(), photoApiProvider.get(), panoramaApiProvider.get(), photoDaoProvider.get(), panoDaoProvider.get(), videoApiProvider.get(), nodalFileManagerProvider.get(), downloadRemoteMediaUseCaseProvider.get(), downloadPhotoUseCaseProvider.get(), exceptionLoggerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the single
   * constructor, which takes Dagger providers, can be reused; the argument order must stay the
   * same as the constructor's.
   */
  public static DownloadTourRenderingMediaUseCase_Factory create(
      javax.inject.Provider<VideoDao> videoDaoProvider,
      javax.inject.Provider<PhotoApi> photoApiProvider,
      javax.inject.Provider<PanoramaApi> panoramaApiProvider,
      javax.inject.Provider<PhotoDao> photoDaoProvider,
      javax.inject.Provider<PanoDao> panoDaoProvider,
      javax.inject.Provider<VideoApi> videoApiProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      javax.inject.Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadTourRenderingMediaUseCase_Factory(Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(photoApiProvider), Providers.asDaggerProvider(panoramaApiProvider), Providers.asDaggerProvider(photoDaoProvider), Providers.asDaggerProvider(panoDaoProvider), Providers.asDaggerProvider(videoApiProvider), Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(downloadRemoteMediaUseCaseProvider), Providers.asDaggerProvider(downloadPhotoUseCaseProvider), Providers.asDaggerProvider(exceptionLoggerProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it passes them straight through
   * without wrapping.
   */
  public static DownloadTourRenderingMediaUseCase_Factory create(
      Provider<VideoDao> videoDaoProvider, Provider<PhotoApi> photoApiProvider,
      Provider<PanoramaApi> panoramaApiProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<PanoDao> panoDaoProvider, Provider<VideoApi> videoApiProvider,
      Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<DownloadRemoteMediaUseCase> downloadRemoteMediaUseCaseProvider,
      Provider<DownloadPhotoUseCase> downloadPhotoUseCaseProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadTourRenderingMediaUseCase_Factory(videoDaoProvider, photoApiProvider, panoramaApiProvider, photoDaoProvider, panoDaoProvider, videoApiProvider, nodalFileManagerProvider, downloadRemoteMediaUseCaseProvider, downloadPhotoUseCaseProvider, exceptionLoggerProvider, ioDispatcherProvider);
  }

  /**
   * The arguments go positionally to the use case constructor, so their order must match that
   * constructor's parameter list exactly. The method can also build the use case directly from
   * ready values, without any providers.
   */
  public static DownloadTourRenderingMediaUseCase newInstance(VideoDao videoDao, PhotoApi photoApi,
      PanoramaApi panoramaApi, PhotoDao photoDao, PanoDao panoDao, VideoApi videoApi,
      NodalFileManager nodalFileManager, DownloadRemoteMediaUseCase downloadRemoteMediaUseCase,
      DownloadPhotoUseCase downloadPhotoUseCase, ExceptionLogger exceptionLogger,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadTourRenderingMediaUseCase(videoDao, photoApi, panoramaApi, photoDao, panoDao, videoApi, nodalFileManager, downloadRemoteMediaUseCase, downloadPhotoUseCase, exceptionLogger, ioDispatcher);
  }
}

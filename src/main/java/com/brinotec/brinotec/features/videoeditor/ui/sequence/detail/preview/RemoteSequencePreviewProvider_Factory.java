/*
 * Builds RemoteSequencePreviewProvider from seven injected dependencies: the project repository,
 * the remote project saver, the shared project state holder, the render service, a file
 * downloader, a temporary file provider and a preview file cache. Unlike the view-model factories
 * nearby, it takes no per-call arguments and implements Dagger's Factory, so the graph can call
 * get directly. The constructor stores the seven providers. Each get asks every provider for a
 * value and passes them to newInstance in a fixed order. Whether instances are reused depends on
 * how those providers are scoped, not on this class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService;
import com.brinotec.brinotec.core.framework.file.FileDownloader;
import com.brinotec.brinotec.core.framework.file.TempFileProvider;
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver;
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Every provider is fixed at construction and never replaced, so one factory always draws from the
 * same seven sources.
 */
public final class RemoteSequencePreviewProvider_Factory implements Factory<RemoteSequencePreviewProvider> {
  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  private final Provider<RemoteProjectSaver> remoteProjectSaverProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<VideoMakerRenderService> videoMakerRenderServiceProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<TempFileProvider> tempFileProvider;

  private final Provider<SequencePreviewFileCache> sequencePreviewFileCacheProvider;

  public RemoteSequencePreviewProvider_Factory(
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<RemoteProjectSaver> remoteProjectSaverProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<TempFileProvider> tempFileProvider,
      Provider<SequencePreviewFileCache> sequencePreviewFileCacheProvider) {
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
    this.remoteProjectSaverProvider = remoteProjectSaverProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.videoMakerRenderServiceProvider = videoMakerRenderServiceProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.tempFileProvider = tempFileProvider;
    this.sequencePreviewFileCacheProvider = sequencePreviewFileCacheProvider;
  }

  /**
   * Each call constructs a new RemoteSequencePreviewProvider and keeps no reference to it. Any
   * reuse therefore has to come from a scoped provider wrapped around this factory.
   */
  @Override
  public RemoteSequencePreviewProvider get() {
    return newInstance(videoProjectRepositoryProvider.get(), remoteProjectSaverProvider.get(), videoProjectStateHolderProvider.get(), videoMakerRenderServiceProvider.get(), fileDownloaderProvider.get(), tempFileProvider.get(), sequencePreviewFileCacheProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the seven is adapted with
   * Providers.asDaggerProvider before reaching the constructor, so both overloads produce an
   * equivalent factory.
   */
  public static RemoteSequencePreviewProvider_Factory create(
      javax.inject.Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      javax.inject.Provider<RemoteProjectSaver> remoteProjectSaverProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      javax.inject.Provider<FileDownloader> fileDownloaderProvider,
      javax.inject.Provider<TempFileProvider> tempFileProvider,
      javax.inject.Provider<SequencePreviewFileCache> sequencePreviewFileCacheProvider) {
    return new RemoteSequencePreviewProvider_Factory(Providers.asDaggerProvider(videoProjectRepositoryProvider), Providers.asDaggerProvider(remoteProjectSaverProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(videoMakerRenderServiceProvider), Providers.asDaggerProvider(fileDownloaderProvider), Providers.asDaggerProvider(tempFileProvider), Providers.asDaggerProvider(sequencePreviewFileCacheProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type; the seven are stored as
   * given.
   */
  public static RemoteSequencePreviewProvider_Factory create(
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<RemoteProjectSaver> remoteProjectSaverProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<TempFileProvider> tempFileProvider,
      Provider<SequencePreviewFileCache> sequencePreviewFileCacheProvider) {
    return new RemoteSequencePreviewProvider_Factory(videoProjectRepositoryProvider, remoteProjectSaverProvider, videoProjectStateHolderProvider, videoMakerRenderServiceProvider, fileDownloaderProvider, tempFileProvider, sequencePreviewFileCacheProvider);
  }

  /**
   * Builds the preview provider directly from ready instances, with no providers. The argument
   * order follows the RemoteSequencePreviewProvider constructor, and get depends on it, so
   * reordering parameters here requires the same change in get.
   */
  public static RemoteSequencePreviewProvider newInstance(
      VideoProjectRepository videoProjectRepository, RemoteProjectSaver remoteProjectSaver,
      VideoProjectStateHolder videoProjectStateHolder,
      VideoMakerRenderService videoMakerRenderService, FileDownloader fileDownloader,
      TempFileProvider tempFileProvider, SequencePreviewFileCache sequencePreviewFileCache) {
    return new RemoteSequencePreviewProvider(videoProjectRepository, remoteProjectSaver, videoProjectStateHolder, videoMakerRenderService, fileDownloader, tempFileProvider, sequencePreviewFileCache);
  }
}

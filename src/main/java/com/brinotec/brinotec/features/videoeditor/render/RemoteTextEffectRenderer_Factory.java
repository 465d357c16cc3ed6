/*
 * Supplies RemoteTextEffectRenderer objects through Dagger's Factory interface. The three
 * providers handed to the constructor or to create are stored unchanged. Each get() asks them for
 * an API client, a file downloader and a tour summary repository, in that order, and passes those
 * values to newInstance, which calls the renderer's constructor with the same argument order.
 */
package com.brinotec.brinotec.features.videoeditor.render;

import com.brinotec.brinotec.api.v4.VideoEditorApi;
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository;
import com.brinotec.brinotec.core.framework.file.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTextEffectRenderer_Factory implements Factory<RemoteTextEffectRenderer> {
  private final Provider<VideoEditorApi> videoEditorApiProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<TourSummaryRepository> tourSummaryRepositoryProvider;

  public RemoteTextEffectRenderer_Factory(Provider<VideoEditorApi> videoEditorApiProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    this.videoEditorApiProvider = videoEditorApiProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.tourSummaryRepositoryProvider = tourSummaryRepositoryProvider;
  }

  @Override
  public RemoteTextEffectRenderer get() {
    // Every call builds a new renderer, using whatever the three providers return at that moment.
    return newInstance(videoEditorApiProvider.get(), fileDownloaderProvider.get(), tourSummaryRepositoryProvider.get());
  }

  public static RemoteTextEffectRenderer_Factory create(
      Provider<VideoEditorApi> videoEditorApiProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    return new RemoteTextEffectRenderer_Factory(videoEditorApiProvider, fileDownloaderProvider, tourSummaryRepositoryProvider);
  }

  /**
   * Builds a renderer straight from ready values, with no providers involved, so callers that
   * already hold the dependencies can skip the factory instance.
   */
  public static RemoteTextEffectRenderer newInstance(VideoEditorApi videoEditorApi,
      FileDownloader fileDownloader, TourSummaryRepository tourSummaryRepository) {
    return new RemoteTextEffectRenderer(videoEditorApi, fileDownloader, tourSummaryRepository);
  }
}

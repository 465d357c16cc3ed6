/*
 * Constructs ApiVideoProjectRenderer instances from three collaborators: a FileDownloader, the
 * VideoMakerRenderService from the shared API module, and a RemoteProjectSaver. The factory keeps
 * one provider per collaborator. Both create overloads end in the same constructor, the
 * javax.inject one after wrapping each provider for Dagger. Each get() resolves the three in
 * parameter order and hands them to newInstance, which calls the constructor and returns the new
 * renderer.
 */
package com.brinotec.brinotec.features.videoeditor.render.project;

import com.brinotec.multiplatform.api.services.videomaker.VideoMakerRenderService;
import com.brinotec.brinotec.core.framework.file.FileDownloader;
import com.brinotec.brinotec.features.videoeditor.data.remote.RemoteProjectSaver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApiVideoProjectRenderer_Factory implements Factory<ApiVideoProjectRenderer> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<VideoMakerRenderService> videoMakerRenderServiceProvider;

  private final Provider<RemoteProjectSaver> remoteProjectSaverProvider;

  public ApiVideoProjectRenderer_Factory(Provider<FileDownloader> fileDownloaderProvider,
      Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      Provider<RemoteProjectSaver> remoteProjectSaverProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.videoMakerRenderServiceProvider = videoMakerRenderServiceProvider;
    this.remoteProjectSaverProvider = remoteProjectSaverProvider;
  }

  @Override
  public ApiVideoProjectRenderer get() {
    // The downloader is resolved first, then the render service, then the project saver, because
    // Java evaluates arguments left to right.
    return newInstance(fileDownloaderProvider.get(), videoMakerRenderServiceProvider.get(), remoteProjectSaverProvider.get());
  }

  public static ApiVideoProjectRenderer_Factory create(
      javax.inject.Provider<FileDownloader> fileDownloaderProvider,
      javax.inject.Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      javax.inject.Provider<RemoteProjectSaver> remoteProjectSaverProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider so the stored fields
    // always have the dagger.internal.Provider type the constructor expects.
    return new ApiVideoProjectRenderer_Factory(Providers.asDaggerProvider(fileDownloaderProvider), Providers.asDaggerProvider(videoMakerRenderServiceProvider), Providers.asDaggerProvider(remoteProjectSaverProvider));
  }

  public static ApiVideoProjectRenderer_Factory create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<VideoMakerRenderService> videoMakerRenderServiceProvider,
      Provider<RemoteProjectSaver> remoteProjectSaverProvider) {
    return new ApiVideoProjectRenderer_Factory(fileDownloaderProvider, videoMakerRenderServiceProvider, remoteProjectSaverProvider);
  }

  /**
   * This method can also be called directly with ready-made collaborators, bypassing the providers
   * entirely.
   */
  public static ApiVideoProjectRenderer newInstance(FileDownloader fileDownloader,
      VideoMakerRenderService videoMakerRenderService, RemoteProjectSaver remoteProjectSaver) {
    return new ApiVideoProjectRenderer(fileDownloader, videoMakerRenderService, remoteProjectSaver);
  }
}

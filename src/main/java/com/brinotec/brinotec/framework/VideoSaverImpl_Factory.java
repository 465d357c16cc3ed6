/*
 * Dagger factory that builds VideoSaverImpl from eight dependencies, each supplied by its own
 * provider. The constructor only stores the providers. get() asks each provider for a value and
 * hands the values, in constructor order, to newInstance, which calls the VideoSaverImpl
 * constructor, so each get() builds a new object. The two create overloads are the entry points:
 * one adapts javax.inject providers to Dagger's internal Provider type, and the other takes
 * internal providers as they are.
 */
package com.brinotec.brinotec.framework;

import com.brinotec.brinotec.core.framework.file.FileMover;
import com.brinotec.brinotec.core.framework.media.VideoDurationProvider;
import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.xml.VideoXmlCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only providers and no built instance, so it never returns the same VideoSaverImpl twice.
 */
public final class VideoSaverImpl_Factory implements Factory<VideoSaverImpl> {
  private final Provider<NodalFileManager> nodalFileManagerProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<VideoXmlCreator> videoXmlCreatorProvider;

  private final Provider<ZipManager> zipManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FileMover> fileMoverProvider;

  private final Provider<VideoDurationProvider> videoDurationProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public VideoSaverImpl_Factory(Provider<NodalFileManager> nodalFileManagerProvider,
      Provider<VideoDao> videoDaoProvider, Provider<VideoXmlCreator> videoXmlCreatorProvider,
      Provider<ZipManager> zipManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FileMover> fileMoverProvider,
      Provider<VideoDurationProvider> videoDurationProvider) {
    this.nodalFileManagerProvider = nodalFileManagerProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.videoXmlCreatorProvider = videoXmlCreatorProvider;
    this.zipManagerProvider = zipManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.fileMoverProvider = fileMoverProvider;
    this.videoDurationProvider = videoDurationProvider;
  }

  @Override
  public VideoSaverImpl get() {
    // Resolves all eight providers on each call, in parameter order; an exception from any
    // provider's get() propagates before the saver is built.
    return newInstance(nodalFileManagerProvider.get(), videoDaoProvider.get(), videoXmlCreatorProvider.get(), zipManagerProvider.get(), userManagerProvider.get(), ioDispatcherProvider.get(), fileMoverProvider.get(), videoDurationProvider.get());
  }

  public static VideoSaverImpl_Factory create(
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider,
      javax.inject.Provider<VideoDao> videoDaoProvider,
      javax.inject.Provider<VideoXmlCreator> videoXmlCreatorProvider,
      javax.inject.Provider<ZipManager> zipManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<FileMover> fileMoverProvider,
      javax.inject.Provider<VideoDurationProvider> videoDurationProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider, so the factory keeps
    // one internal provider type whichever overload is used.
    return new VideoSaverImpl_Factory(Providers.asDaggerProvider(nodalFileManagerProvider), Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(videoXmlCreatorProvider), Providers.asDaggerProvider(zipManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(fileMoverProvider), Providers.asDaggerProvider(videoDurationProvider));
  }

  public static VideoSaverImpl_Factory create(
      Provider<NodalFileManager> nodalFileManagerProvider, Provider<VideoDao> videoDaoProvider,
      Provider<VideoXmlCreator> videoXmlCreatorProvider, Provider<ZipManager> zipManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FileMover> fileMoverProvider,
      Provider<VideoDurationProvider> videoDurationProvider) {
    // Passes the internal providers straight through with no wrapping.
    return new VideoSaverImpl_Factory(nodalFileManagerProvider, videoDaoProvider, videoXmlCreatorProvider, zipManagerProvider, userManagerProvider, ioDispatcherProvider, fileMoverProvider, videoDurationProvider);
  }

  public static VideoSaverImpl newInstance(NodalFileManager nodalFileManager, VideoDao videoDao,
      VideoXmlCreator videoXmlCreator, ZipManager zipManager, UserManager userManager,
      CoroutineDispatcher ioDispatcher, FileMover fileMover,
      VideoDurationProvider videoDurationProvider) {
    // Can also be called directly when the caller already holds all eight dependencies and needs
    // no providers.
    return new VideoSaverImpl(nodalFileManager, videoDao, videoXmlCreator, zipManager, userManager, ioDispatcher, fileMover, videoDurationProvider);
  }
}

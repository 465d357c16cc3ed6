/*
 * Builds DatabasePhotoSourceRepository objects for Dagger's injection graph from three providers:
 * a VideoProjectDao, a MediaItemPreviewProvider and a CoroutineDispatcher. A create overload
 * stores the providers. Each later get() pulls one value from every provider and hands them to
 * newInstance, which calls the repository constructor. The factory keeps no instance of its own,
 * so every get() returns a new repository.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabasePhotoSourceRepository_Factory implements Factory<DatabasePhotoSourceRepository> {
  /**
   * Each provider field is read only inside get(). Whether repeated repositories share a DAO,
   * preview provider or dispatcher therefore depends on how those types are bound, not on this
   * class.
   */
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DatabasePhotoSourceRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DatabasePhotoSourceRepository get() {
    // Providers are queried at call time rather than in the constructor, so a provider that throws
    // makes get() throw, not create().
    return newInstance(videoProjectDaoProvider.get(), mediaItemPreviewProvider.get(), ioDispatcherProvider.get());
  }

  public static DatabasePhotoSourceRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so that the single
    // constructor can take dagger.internal.Provider values.
    return new DatabasePhotoSourceRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(mediaItemPreviewProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static DatabasePhotoSourceRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DatabasePhotoSourceRepository_Factory(videoProjectDaoProvider, mediaItemPreviewProvider, ioDispatcherProvider);
  }

  /**
   * Calls the repository constructor directly, which is useful when all three values are already
   * resolved.
   */
  public static DatabasePhotoSourceRepository newInstance(VideoProjectDao videoProjectDao,
      MediaItemPreviewProvider mediaItemPreviewProvider, CoroutineDispatcher ioDispatcher) {
    return new DatabasePhotoSourceRepository(videoProjectDao, mediaItemPreviewProvider, ioDispatcher);
  }
}

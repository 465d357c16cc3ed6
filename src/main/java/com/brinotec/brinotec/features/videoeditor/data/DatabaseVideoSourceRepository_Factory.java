/*
 * Builds DatabaseVideoSourceRepository objects from a VideoProjectDao, a MediaItemPreviewProvider
 * and a CoroutineDispatcher, each held behind a provider. A create overload stores the three
 * providers, and get() reads one value from each at call time. It passes them to newInstance,
 * which calls the repository constructor. Nothing is cached, so each get() returns a distinct
 * repository.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatabaseVideoSourceRepository_Factory implements Factory<DatabaseVideoSourceRepository> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  /**
   * The dispatcher is resolved like any other dependency, so which dispatcher arrives depends on
   * the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DatabaseVideoSourceRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DatabaseVideoSourceRepository get() {
    // Providers are read in the order of the repository constructor's parameters. A provider that
    // throws makes this call fail.
    return newInstance(videoProjectDaoProvider.get(), mediaItemPreviewProvider.get(), ioDispatcherProvider.get());
  }

  public static DatabaseVideoSourceRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider to match the constructor.
    return new DatabaseVideoSourceRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(mediaItemPreviewProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static DatabaseVideoSourceRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Dagger providers are stored unchanged.
    return new DatabaseVideoSourceRepository_Factory(videoProjectDaoProvider, mediaItemPreviewProvider, ioDispatcherProvider);
  }

  public static DatabaseVideoSourceRepository newInstance(VideoProjectDao videoProjectDao,
      MediaItemPreviewProvider mediaItemPreviewProvider, CoroutineDispatcher ioDispatcher) {
    return new DatabaseVideoSourceRepository(videoProjectDao, mediaItemPreviewProvider, ioDispatcher);
  }
}

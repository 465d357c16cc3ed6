/*
 * Produces DatabaseProjectVideoFileRepository objects from a VideoProjectDao provider and a
 * NodalFileManager provider. The factory stores both providers when it is created and reads each
 * one inside get(). It then hands the pair to newInstance, which calls the repository constructor.
 * No result is kept, so each get() builds a fresh repository, while the dependencies are only as
 * shared as their own bindings make them.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.framework.managers.NodalFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseProjectVideoFileRepository_Factory implements Factory<DatabaseProjectVideoFileRepository> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<NodalFileManager> nodalFileManagerProvider;

  public DatabaseProjectVideoFileRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.nodalFileManagerProvider = nodalFileManagerProvider;
  }

  @Override
  public DatabaseProjectVideoFileRepository get() {
    // Both providers are read on every call, so a provider that throws makes get() fail rather
    // than the earlier create() call.
    return newInstance(videoProjectDaoProvider.get(), nodalFileManagerProvider.get());
  }

  public static DatabaseProjectVideoFileRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<NodalFileManager> nodalFileManagerProvider) {
    // Each javax.inject.Provider is wrapped via Providers.asDaggerProvider to fit the
    // constructor's parameter type.
    return new DatabaseProjectVideoFileRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(nodalFileManagerProvider));
  }

  public static DatabaseProjectVideoFileRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<NodalFileManager> nodalFileManagerProvider) {
    return new DatabaseProjectVideoFileRepository_Factory(videoProjectDaoProvider, nodalFileManagerProvider);
  }

  public static DatabaseProjectVideoFileRepository newInstance(VideoProjectDao videoProjectDao,
      NodalFileManager nodalFileManager) {
    return new DatabaseProjectVideoFileRepository(videoProjectDao, nodalFileManager);
  }
}

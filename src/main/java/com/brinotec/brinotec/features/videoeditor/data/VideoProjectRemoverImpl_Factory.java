/*
 * Assembles VideoProjectRemoverImpl from four collaborators: a Room database, the video project
 * and video DAOs, and the user manager. The factory keeps only providers, so nothing is resolved
 * when the factory is constructed. Each get() call asks all four providers in turn and passes the
 * results to newInstance. Both create overloads end in the same constructor; the javax.inject one
 * first wraps each provider.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import androidx.room.RoomDatabase;

import com.brinotec.brinotec.database.dao.VideoDao;
import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoProjectRemoverImpl_Factory implements Factory<VideoProjectRemoverImpl> {
  private final Provider<RoomDatabase> databaseProvider;

  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<VideoDao> videoDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  public VideoProjectRemoverImpl_Factory(Provider<RoomDatabase> databaseProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<UserManager> userManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public VideoProjectRemoverImpl get() {
    // Providers are queried in the constructor's parameter order, database first and user manager
    // last. A new VideoProjectRemoverImpl is built on every call, though the dependencies
    // themselves may be shared if their providers cache them.
    return newInstance(databaseProvider.get(), videoProjectDaoProvider.get(), videoDaoProvider.get(), userManagerProvider.get());
  }

  public static VideoProjectRemoverImpl_Factory create(
      javax.inject.Provider<RoomDatabase> databaseProvider,
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<VideoDao> videoDaoProvider,
      javax.inject.Provider<UserManager> userManagerProvider) {
    return new VideoProjectRemoverImpl_Factory(Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(videoDaoProvider), Providers.asDaggerProvider(userManagerProvider));
  }

  public static VideoProjectRemoverImpl_Factory create(Provider<RoomDatabase> databaseProvider,
      Provider<VideoProjectDao> videoProjectDaoProvider, Provider<VideoDao> videoDaoProvider,
      Provider<UserManager> userManagerProvider) {
    return new VideoProjectRemoverImpl_Factory(databaseProvider, videoProjectDaoProvider, videoDaoProvider, userManagerProvider);
  }

  /**
   * Also usable without the object graph, for example to construct the remover directly with
   * hand-built collaborators.
   */
  public static VideoProjectRemoverImpl newInstance(RoomDatabase database,
      VideoProjectDao videoProjectDao, VideoDao videoDao, UserManager userManager) {
    return new VideoProjectRemoverImpl(database, videoProjectDao, videoDao, userManager);
  }
}

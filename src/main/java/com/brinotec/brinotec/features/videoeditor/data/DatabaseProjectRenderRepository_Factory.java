/*
 * Supplies DatabaseProjectRenderRepository instances from a VideoProjectDao provider and a
 * UserManager provider. A create overload stores the two providers, get() reads one value from
 * each, and newInstance runs the repository constructor, so every get() yields a separate
 * repository.
 */
package com.brinotec.brinotec.features.videoeditor.data;

import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.framework.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseProjectRenderRepository_Factory implements Factory<DatabaseProjectRenderRepository> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<UserManager> userManagerProvider;

  public DatabaseProjectRenderRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<UserManager> userManagerProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DatabaseProjectRenderRepository get() {
    // The DAO comes first and the user manager second, matching the parameter order of newInstance
    // and of the repository constructor.
    return newInstance(videoProjectDaoProvider.get(), userManagerProvider.get());
  }

  public static DatabaseProjectRenderRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<UserManager> userManagerProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider. The other overload
    // stores dagger providers as they are.
    return new DatabaseProjectRenderRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(userManagerProvider));
  }

  public static DatabaseProjectRenderRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider, Provider<UserManager> userManagerProvider) {
    return new DatabaseProjectRenderRepository_Factory(videoProjectDaoProvider, userManagerProvider);
  }

  public static DatabaseProjectRenderRepository newInstance(VideoProjectDao videoProjectDao,
      UserManager userManager) {
    return new DatabaseProjectRenderRepository(videoProjectDao, userManager);
  }
}

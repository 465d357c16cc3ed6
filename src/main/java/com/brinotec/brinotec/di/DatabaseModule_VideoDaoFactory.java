/*
 * Supplies VideoDao objects to Dagger. Each get call pulls a DbManager from its provider and
 * passes it to DatabaseModule.videoDao, so this factory keeps no DAO of its own.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.VideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_VideoDaoFactory implements Factory<VideoDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_VideoDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public VideoDao get() {
    // The provider decides whether the DbManager is shared; this factory adds no scoping of its
    // own.
    return videoDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_VideoDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_VideoDaoFactory(module, dbManagerProvider);
  }

  public static VideoDao videoDao(DatabaseModule instance, DbManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.videoDao(dbManager));
  }
}

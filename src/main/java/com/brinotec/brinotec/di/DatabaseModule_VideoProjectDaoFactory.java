/*
 * Supplies VideoProjectDao objects to Dagger in two ways. One is as a Factory whose get pulls a
 * DbManager from the provider. The other is the static videoProjectDao method, for callers that
 * already hold the module and a DbManager.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.VideoProjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_VideoProjectDaoFactory implements Factory<VideoProjectDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_VideoProjectDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public VideoProjectDao get() {
    return videoProjectDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_VideoProjectDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_VideoProjectDaoFactory(module, dbManagerProvider);
  }

  public static VideoProjectDao videoProjectDao(DatabaseModule instance, DbManager dbManager) {
    // A null from the module method becomes a NullPointerException here instead of being injected
    // as null.
    return Preconditions.checkNotNullFromProvides(instance.videoProjectDao(dbManager));
  }
}

/*
 * Provides PanoDao objects to the injector. Each get() resolves a DbManager, then panoDao
 * delegates to DatabaseModule.panoDao, which returns dbManager.getPanoDao(), and rejects a null
 * result.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.PanoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_PanoDaoFactory implements Factory<PanoDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_PanoDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public PanoDao get() {
    // The provider is consulted per call, so this factory keeps no DAO between injections.
    return panoDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_PanoDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_PanoDaoFactory(module, dbManagerProvider);
  }

  public static PanoDao panoDao(DatabaseModule instance, DbManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.panoDao(dbManager));
  }
}

/*
 * Provides ThetaDao objects for injection. get() resolves a DbManager, then thetaDao calls the
 * stored DatabaseModule's thetaDao, which returns dbManager.getThetaDao().
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.ThetaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ThetaDaoFactory implements Factory<ThetaDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_ThetaDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public ThetaDao get() {
    return thetaDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_ThetaDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_ThetaDaoFactory(module, dbManagerProvider);
  }

  public static ThetaDao thetaDao(DatabaseModule instance, DbManager dbManager) {
    // checkNotNullFromProvides turns a null DAO into an immediate NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.thetaDao(dbManager));
  }
}

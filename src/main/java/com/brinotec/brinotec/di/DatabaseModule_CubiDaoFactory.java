/*
 * Supplies CubiDao to the injector. get() resolves a DbManager through dbManagerProvider, then the
 * static cubiDao calls the stored DatabaseModule's cubiDao, which returns dbManager.getCubiDao().
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.CubiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_CubiDaoFactory implements Factory<CubiDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_CubiDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public CubiDao get() {
    return cubiDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_CubiDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_CubiDaoFactory(module, dbManagerProvider);
  }

  public static CubiDao cubiDao(DatabaseModule instance, DbManager dbManager) {
    // If DbManager yields a null DAO, it surfaces here as a NullPointerException instead of
    // reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.cubiDao(dbManager));
  }
}

/*
 * Supplies TourDao objects to Dagger. Each get call fetches a DbManager from the provider, hands
 * it to DatabaseModule.tourDao and rejects a null result.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.TourDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_TourDaoFactory implements Factory<TourDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_TourDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public TourDao get() {
    return tourDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_TourDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_TourDaoFactory(module, dbManagerProvider);
  }

  public static TourDao tourDao(DatabaseModule instance, DbManager dbManager) {
    // Throws a NullPointerException when the module returns null, so a missing DAO fails here
    // rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.tourDao(dbManager));
  }
}

/*
 * Supplies DatabaseMediaRepository objects to Dagger, each built from a DbManager resolved through
 * the stored provider when get() runs. The javax.inject create overload wraps its provider so both
 * overloads reach the same constructor, and newInstance skips providers entirely.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.DbManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseMediaRepository_Factory implements Factory<DatabaseMediaRepository> {
  private final Provider<DbManager> dbManagerProvider;

  public DatabaseMediaRepository_Factory(Provider<DbManager> dbManagerProvider) {
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DatabaseMediaRepository get() {
    // A new repository is built on each call, and sharing of the DbManager rests on how its
    // provider is scoped.
    return newInstance(dbManagerProvider.get());
  }

  public static DatabaseMediaRepository_Factory create(
      javax.inject.Provider<DbManager> dbManagerProvider) {
    return new DatabaseMediaRepository_Factory(Providers.asDaggerProvider(dbManagerProvider));
  }

  public static DatabaseMediaRepository_Factory create(Provider<DbManager> dbManagerProvider) {
    return new DatabaseMediaRepository_Factory(dbManagerProvider);
  }

  public static DatabaseMediaRepository newInstance(DbManager dbManager) {
    return new DatabaseMediaRepository(dbManager);
  }
}

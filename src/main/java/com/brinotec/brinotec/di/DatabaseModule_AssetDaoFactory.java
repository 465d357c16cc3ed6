/*
 * Produces an AssetDao for injection by resolving a DbManager from its provider and passing it,
 * together with the stored DatabaseModule, to the module's assetDao method. get() and the static
 * assetDao helper share that path. A null DAO triggers a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.AssetDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_AssetDaoFactory implements Factory<AssetDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_AssetDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public AssetDao get() {
    // The DbManager is resolved again on every get(), before the module is called.
    return assetDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_AssetDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_AssetDaoFactory(module, dbManagerProvider);
  }

  public static AssetDao assetDao(DatabaseModule instance, DbManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.assetDao(dbManager));
  }
}

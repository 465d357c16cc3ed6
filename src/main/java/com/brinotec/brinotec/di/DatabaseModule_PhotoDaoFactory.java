/*
 * Provides PhotoDao objects by resolving a DbManager on each get() and handing it, with the stored
 * module, to DatabaseModule.photoDao, which returns dbManager.getPhotoDao().
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.PhotoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_PhotoDaoFactory implements Factory<PhotoDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  public DatabaseModule_PhotoDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public PhotoDao get() {
    return photoDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_PhotoDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_PhotoDaoFactory(module, dbManagerProvider);
  }

  public static PhotoDao photoDao(DatabaseModule instance, DbManager dbManager) {
    // A null PhotoDao stops here with a NullPointerException from checkNotNullFromProvides,
    // instead of reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.photoDao(dbManager));
  }
}

/*
 * Yields a DocumentDao for injection by pairing the stored DatabaseModule with a DbManager taken
 * from its provider and calling the module's documentDao, which reads dbManager.getDocumentDao().
 * The instance and static paths are interchangeable.
 */
package com.brinotec.brinotec.di;

import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.dao.DocumentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DocumentDaoFactory implements Factory<DocumentDao> {
  private final DatabaseModule module;

  private final Provider<DbManager> dbManagerProvider;

  /**
   * Both dependencies are kept as given. The DbManager provider is not queried until get(), so
   * building the factory has no database side effects of its own.
   */
  public DatabaseModule_DocumentDaoFactory(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public DocumentDao get() {
    return documentDao(module, dbManagerProvider.get());
  }

  public static DatabaseModule_DocumentDaoFactory create(DatabaseModule module,
      Provider<DbManager> dbManagerProvider) {
    return new DatabaseModule_DocumentDaoFactory(module, dbManagerProvider);
  }

  public static DocumentDao documentDao(DatabaseModule instance, DbManager dbManager) {
    return Preconditions.checkNotNullFromProvides(instance.documentDao(dbManager));
  }
}

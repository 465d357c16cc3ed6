/*
 * Supplies DatabaseDocumentRepository objects to Dagger, building each one from a DocumentDao
 * taken from the stored provider. Both create overloads end in the same constructor, with the
 * javax.inject one first wrapping its provider, and newInstance builds a repository straight from
 * a DAO already in hand.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.dao.DocumentDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseDocumentRepository_Factory implements Factory<DatabaseDocumentRepository> {
  private final Provider<DocumentDao> documentDaoProvider;

  public DatabaseDocumentRepository_Factory(Provider<DocumentDao> documentDaoProvider) {
    this.documentDaoProvider = documentDaoProvider;
  }

  @Override
  public DatabaseDocumentRepository get() {
    // The provider is asked on every call, so whether repositories share one DAO depends on how
    // that provider is scoped.
    return newInstance(documentDaoProvider.get());
  }

  public static DatabaseDocumentRepository_Factory create(
      javax.inject.Provider<DocumentDao> documentDaoProvider) {
    return new DatabaseDocumentRepository_Factory(Providers.asDaggerProvider(documentDaoProvider));
  }

  public static DatabaseDocumentRepository_Factory create(
      Provider<DocumentDao> documentDaoProvider) {
    return new DatabaseDocumentRepository_Factory(documentDaoProvider);
  }

  public static DatabaseDocumentRepository newInstance(DocumentDao documentDao) {
    return new DatabaseDocumentRepository(documentDao);
  }
}

/*
 * Builds CreateDocumentResourceUseCase objects from providers of a document DAO, a document API
 * and an I/O coroutine dispatcher. The providers are stored at construction and resolved only
 * inside get(), once per call and in argument order. newInstance then invokes the use case
 * constructor with the results. The create overloads let wiring code pass either javax.inject or
 * Dagger providers.
 */
package com.brinotec.brinotec.api.v4.usecases;

import com.brinotec.brinotec.api.v4.DocumentApi;
import com.brinotec.brinotec.database.dao.DocumentDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateDocumentResourceUseCase_Factory implements Factory<CreateDocumentResourceUseCase> {
  private final Provider<DocumentDao> documentDaoProvider;

  private final Provider<DocumentApi> documentApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateDocumentResourceUseCase_Factory(Provider<DocumentDao> documentDaoProvider,
      Provider<DocumentApi> documentApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.documentDaoProvider = documentDaoProvider;
    this.documentApiProvider = documentApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * No caching happens here: two calls give two distinct use case objects, each built from
   * whatever the providers return at that moment.
   */
  @Override
  public CreateDocumentResourceUseCase get() {
    return newInstance(documentDaoProvider.get(), documentApiProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static CreateDocumentResourceUseCase_Factory create(
      javax.inject.Provider<DocumentDao> documentDaoProvider,
      javax.inject.Provider<DocumentApi> documentApiProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateDocumentResourceUseCase_Factory(Providers.asDaggerProvider(documentDaoProvider), Providers.asDaggerProvider(documentApiProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static CreateDocumentResourceUseCase_Factory create(
      Provider<DocumentDao> documentDaoProvider, Provider<DocumentApi> documentApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateDocumentResourceUseCase_Factory(documentDaoProvider, documentApiProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved values, so it can be used without a provider graph.
   */
  public static CreateDocumentResourceUseCase newInstance(DocumentDao documentDao,
      DocumentApi documentApi, CoroutineDispatcher ioDispatcher) {
    return new CreateDocumentResourceUseCase(documentDao, documentApi, ioDispatcher);
  }
}

/*
 * Dagger factory that turns five providers into DocumentSaver objects: the document repository,
 * the file manager, the user manager, user preferences and an IO dispatcher. It can be built from
 * Dagger's Provider type or from javax.inject providers, which Providers.asDaggerProvider adapts,
 * and both routes end in the same constructor. get() then pulls one value from each provider and
 * hands them to newInstance, the only place the DocumentSaver constructor is called.
 */
package com.brinotec.brinotec.features.documentscanner.data;

import com.brinotec.brinotec.database.repositories.DocumentRepository;
import com.brinotec.brinotec.framework.managers.NodalFileManager;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies a new DocumentSaver on every get(). Any scoping or sharing must come from the five
 * providers, not from this class.
 */
public final class DocumentSaver_Factory implements Factory<DocumentSaver> {
  /**
   * The five providers are fixed at construction and never replaced, so a factory instance always
   * draws from the same sources.
   */
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<NodalFileManager> fileManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocumentSaver_Factory(Provider<DocumentRepository> documentRepositoryProvider,
      Provider<NodalFileManager> fileManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentSaver get() {
    // The argument order must match the DocumentSaver constructor: repository, file manager, user
    // manager, user preferences, then the IO dispatcher.
    return newInstance(documentRepositoryProvider.get(), fileManagerProvider.get(), userManagerProvider.get(), userPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers. Each is wrapped before it reaches the
   * constructor, so get() only ever sees Dagger's Provider type.
   */
  public static DocumentSaver_Factory create(
      javax.inject.Provider<DocumentRepository> documentRepositoryProvider,
      javax.inject.Provider<NodalFileManager> fileManagerProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentSaver_Factory(Providers.asDaggerProvider(documentRepositoryProvider), Providers.asDaggerProvider(fileManagerProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  /**
   * Overload for providers already of Dagger's type, which are stored unchanged.
   */
  public static DocumentSaver_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<NodalFileManager> fileManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentSaver_Factory(documentRepositoryProvider, fileManagerProvider, userManagerProvider, userPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Lets other code build a DocumentSaver from ready values without going through the providers.
   */
  public static DocumentSaver newInstance(DocumentRepository documentRepository,
      NodalFileManager fileManager, UserManager userManager, UserPreferences userPreferences,
      CoroutineDispatcher ioDispatcher) {
    return new DocumentSaver(documentRepository, fileManager, userManager, userPreferences, ioDispatcher);
  }
}

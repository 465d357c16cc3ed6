/*
 * Builds DocumentGalleryViewModel instances that combine one runtime argument, the selected
 * DocumentEntity, with five dependencies drawn from providers. get gathers them and hands off to
 * newInstance, which can also be called directly when every value is already at hand. The two
 * create overloads differ only in accepting javax.inject or Dagger providers, converting the
 * former before construction.
 */
package com.brinotec.brinotec.features.gallery.document;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.DocumentEntity;
import com.brinotec.brinotec.framework.MediaExporter;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Does not implement a Factory interface because its get needs a caller-supplied argument;
 * DocumentGalleryViewModel_Factory_Impl adapts it to DocumentGalleryViewModel.Factory.
 */
public final class DocumentGalleryViewModel_Factory {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<MediaExporter> mediaExporterProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public DocumentGalleryViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserManager> userManagerProvider, Provider<DbManager> dbManagerProvider,
      Provider<MediaExporter> mediaExporterProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.mediaExporterProvider = mediaExporterProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Providers are read on every call, so each document passed in gets its dependencies fresh from
   * the bindings; the argument order must match the DocumentGalleryViewModel constructor.
   */
  public DocumentGalleryViewModel get(DocumentEntity selectedDocument) {
    return newInstance(selectedDocument, userPreferencesProvider.get(), userManagerProvider.get(), dbManagerProvider.get(), mediaExporterProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the stored fields share
   * one type.
   */
  public static DocumentGalleryViewModel_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<MediaExporter> mediaExporterProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new DocumentGalleryViewModel_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(mediaExporterProvider), Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static DocumentGalleryViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<MediaExporter> mediaExporterProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new DocumentGalleryViewModel_Factory(userPreferencesProvider, userManagerProvider, dbManagerProvider, mediaExporterProvider, exceptionLoggerProvider);
  }

  /**
   * Calls the constructor with arguments in its parameter order; no null checks are made here, so
   * whatever the providers return is passed through.
   */
  public static DocumentGalleryViewModel newInstance(DocumentEntity selectedDocument,
      UserPreferences userPreferences, UserManager userManager, DbManager dbManager,
      MediaExporter mediaExporter, ExceptionLogger exceptionLogger) {
    return new DocumentGalleryViewModel(selectedDocument, userPreferences, userManager, dbManager, mediaExporter, exceptionLogger);
  }
}

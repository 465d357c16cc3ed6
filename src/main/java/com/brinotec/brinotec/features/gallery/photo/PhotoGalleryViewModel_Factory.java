/*
 * Builds PhotoGalleryViewModel instances. The selected PhotoEntity is supplied on each call, and
 * the other five constructor arguments come from providers held by this factory. get is the
 * runtime path used by the assisted factory implementation, newInstance fixes the order of the
 * constructor arguments, and the two create overloads accept either Dagger or javax providers.
 */
package com.brinotec.brinotec.features.gallery.photo;

import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.PhotoEntity;
import com.brinotec.brinotec.framework.MediaExporter;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * No Factory interface is implemented because creation needs the selectedPhoto argument, which a
 * no-argument get cannot take.
 */
public final class PhotoGalleryViewModel_Factory {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<MediaExporter> mediaExporterProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public PhotoGalleryViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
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
   * Resolves every provider afresh on each call, so each view model receives whatever the
   * providers return at that moment; selectedPhoto is passed through untouched.
   */
  public PhotoGalleryViewModel get(PhotoEntity selectedPhoto) {
    return newInstance(selectedPhoto, userPreferencesProvider.get(), userManagerProvider.get(), dbManagerProvider.get(), mediaExporterProvider.get(), exceptionLoggerProvider.get());
  }

  public static PhotoGalleryViewModel_Factory create(
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<MediaExporter> mediaExporterProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    // Wraps javax providers so that both create overloads end up with Dagger providers in the
    // fields.
    return new PhotoGalleryViewModel_Factory(Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(mediaExporterProvider), Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static PhotoGalleryViewModel_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserManager> userManagerProvider, Provider<DbManager> dbManagerProvider,
      Provider<MediaExporter> mediaExporterProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new PhotoGalleryViewModel_Factory(userPreferencesProvider, userManagerProvider, dbManagerProvider, mediaExporterProvider, exceptionLoggerProvider);
  }

  /**
   * Argument order here must match PhotoGalleryViewModel's constructor: photo, user preferences,
   * user manager, database manager, media exporter, exception logger; get passes its values in
   * exactly this order.
   */
  public static PhotoGalleryViewModel newInstance(PhotoEntity selectedPhoto,
      UserPreferences userPreferences, UserManager userManager, DbManager dbManager,
      MediaExporter mediaExporter, ExceptionLogger exceptionLogger) {
    return new PhotoGalleryViewModel(selectedPhoto, userPreferences, userManager, dbManager, mediaExporter, exceptionLogger);
  }
}

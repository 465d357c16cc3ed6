/*
 * Builds VideoGalleryViewModel instances. The selected VideoEntity is supplied on each call, and
 * six further constructor arguments come from providers held by this factory. The assisted factory
 * implementation calls get, which resolves every provider and hands off to newInstance. The two
 * create overloads build the factory from Dagger or javax providers.
 */
package com.brinotec.brinotec.features.gallery.video;

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository;
import com.brinotec.brinotec.core.framework.logging.ExceptionLogger;
import com.brinotec.brinotec.database.DbManager;
import com.brinotec.brinotec.database.entities.VideoEntity;
import com.brinotec.brinotec.framework.MediaExporter;
import com.brinotec.brinotec.framework.managers.UserManager;
import com.brinotec.brinotec.framework.managers.UserPreferences;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements no Factory interface because each creation needs a selectedVideo argument, which a
 * no-argument get cannot supply.
 */
public final class VideoGalleryViewModel_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<MediaExporter> mediaExporterProvider;

  /**
   * This is the one provider with no counterpart in the photo factory; it feeds the video project
   * summary repository argument of the view model.
   */
  private final Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public VideoGalleryViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<MediaExporter> mediaExporterProvider,
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.mediaExporterProvider = mediaExporterProvider;
    this.videoProjectSummaryRepositoryProvider = videoProjectSummaryRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  /**
   * Each call pulls a value from all six providers afresh, so each view model gets whatever the
   * providers return at that moment; selectedVideo passes through unchanged.
   */
  public VideoGalleryViewModel get(VideoEntity selectedVideo) {
    return newInstance(selectedVideo, userManagerProvider.get(), dbManagerProvider.get(), mediaExporterProvider.get(), videoProjectSummaryRepositoryProvider.get(), userPreferencesProvider.get(), exceptionLoggerProvider.get());
  }

  public static VideoGalleryViewModel_Factory create(
      javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<DbManager> dbManagerProvider,
      javax.inject.Provider<MediaExporter> mediaExporterProvider,
      javax.inject.Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<ExceptionLogger> exceptionLoggerProvider) {
    // Wraps javax providers so that both create overloads store Dagger providers.
    return new VideoGalleryViewModel_Factory(Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(dbManagerProvider), Providers.asDaggerProvider(mediaExporterProvider), Providers.asDaggerProvider(videoProjectSummaryRepositoryProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(exceptionLoggerProvider));
  }

  public static VideoGalleryViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<DbManager> dbManagerProvider, Provider<MediaExporter> mediaExporterProvider,
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new VideoGalleryViewModel_Factory(userManagerProvider, dbManagerProvider, mediaExporterProvider, videoProjectSummaryRepositoryProvider, userPreferencesProvider, exceptionLoggerProvider);
  }

  /**
   * Parameter order must match VideoGalleryViewModel's constructor: video, user manager, database
   * manager, media exporter, project summary repository, user preferences, exception logger. This
   * order differs from the photo factory, where user preferences come right after the entity.
   */
  public static VideoGalleryViewModel newInstance(VideoEntity selectedVideo,
      UserManager userManager, DbManager dbManager, MediaExporter mediaExporter,
      VideoProjectSummaryRepository videoProjectSummaryRepository, UserPreferences userPreferences,
      ExceptionLogger exceptionLogger) {
    return new VideoGalleryViewModel(selectedVideo, userManager, dbManager, mediaExporter, videoProjectSummaryRepository, userPreferences, exceptionLogger);
  }
}

/*
 * Supplies DatabaseVideoProjectSummaryRepository objects to Dagger from three providers: the
 * project DAO, the media preview source and the render status source. get() resolves all three and
 * hands them to newInstance, which is the one place the repository constructor is called. The two
 * create overloads differ only in provider type, and the javax.inject form wraps each provider
 * separately.
 */
package com.brinotec.brinotec.database.repositories;

import com.brinotec.brinotec.database.dao.VideoProjectDao;
import com.brinotec.brinotec.features.videoeditor.render.project.ProjectRenderStatusProvider;
import com.brinotec.brinotec.framework.MediaItemPreviewProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DatabaseVideoProjectSummaryRepository_Factory implements Factory<DatabaseVideoProjectSummaryRepository> {
  private final Provider<VideoProjectDao> videoProjectDaoProvider;

  private final Provider<MediaItemPreviewProvider> mediaItemPreviewProvider;

  private final Provider<ProjectRenderStatusProvider> projectRenderStatusProvider;

  public DatabaseVideoProjectSummaryRepository_Factory(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<ProjectRenderStatusProvider> projectRenderStatusProvider) {
    this.videoProjectDaoProvider = videoProjectDaoProvider;
    this.mediaItemPreviewProvider = mediaItemPreviewProvider;
    this.projectRenderStatusProvider = projectRenderStatusProvider;
  }

  @Override
  public DatabaseVideoProjectSummaryRepository get() {
    // Providers are resolved left to right in constructor-parameter order, once per call; if one
    // throws, the later ones are not asked and no repository is built.
    return newInstance(videoProjectDaoProvider.get(), mediaItemPreviewProvider.get(), projectRenderStatusProvider.get());
  }

  public static DatabaseVideoProjectSummaryRepository_Factory create(
      javax.inject.Provider<VideoProjectDao> videoProjectDaoProvider,
      javax.inject.Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      javax.inject.Provider<ProjectRenderStatusProvider> projectRenderStatusProvider) {
    // Each javax.inject provider is wrapped on its own with Providers.asDaggerProvider before
    // reaching the constructor shared with the other overload.
    return new DatabaseVideoProjectSummaryRepository_Factory(Providers.asDaggerProvider(videoProjectDaoProvider), Providers.asDaggerProvider(mediaItemPreviewProvider), Providers.asDaggerProvider(projectRenderStatusProvider));
  }

  public static DatabaseVideoProjectSummaryRepository_Factory create(
      Provider<VideoProjectDao> videoProjectDaoProvider,
      Provider<MediaItemPreviewProvider> mediaItemPreviewProvider,
      Provider<ProjectRenderStatusProvider> projectRenderStatusProvider) {
    return new DatabaseVideoProjectSummaryRepository_Factory(videoProjectDaoProvider, mediaItemPreviewProvider, projectRenderStatusProvider);
  }

  /**
   * Parameter order mirrors the fields, so get() can pass its resolved values positionally.
   */
  public static DatabaseVideoProjectSummaryRepository newInstance(
      VideoProjectDao videoProjectDao, MediaItemPreviewProvider mediaItemPreviewProvider,
      ProjectRenderStatusProvider projectRenderStatusProvider) {
    return new DatabaseVideoProjectSummaryRepository(videoProjectDao, mediaItemPreviewProvider, projectRenderStatusProvider);
  }
}

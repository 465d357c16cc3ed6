/*
 * Builds ProjectRenderSaverImpl instances for Dagger's dependency graph. The factory keeps one
 * provider for each constructor argument. get() asks each provider for a value, in the order video
 * saver, render repository, tour-id provider, and passes them to newInstance, which calls the
 * constructor directly. The two create overloads accept either javax.inject or Dagger providers;
 * the javax.inject ones are wrapped with Providers.asDaggerProvider, so the stored fields are
 * always Dagger providers.
 */
package com.brinotec.brinotec.features.videoeditor.data.render;

import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectRenderSaverImpl_Factory implements Factory<ProjectRenderSaverImpl> {
  private final Provider<VideoSaver> videoSaverProvider;

  private final Provider<ProjectRenderRepository> projectRenderRepositoryProvider;

  private final Provider<ProjectTourIdProvider> projectTourIdProvider;

  public ProjectRenderSaverImpl_Factory(Provider<VideoSaver> videoSaverProvider,
      Provider<ProjectRenderRepository> projectRenderRepositoryProvider,
      Provider<ProjectTourIdProvider> projectTourIdProvider) {
    this.videoSaverProvider = videoSaverProvider;
    this.projectRenderRepositoryProvider = projectRenderRepositoryProvider;
    this.projectTourIdProvider = projectTourIdProvider;
  }

  @Override
  public ProjectRenderSaverImpl get() {
    // Nothing is cached here, so each call builds a new saver from fresh provider results. Whether
    // the dependencies are shared depends on how those providers are scoped.
    return newInstance(videoSaverProvider.get(), projectRenderRepositoryProvider.get(), projectTourIdProvider.get());
  }

  public static ProjectRenderSaverImpl_Factory create(
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<ProjectRenderRepository> projectRenderRepositoryProvider,
      javax.inject.Provider<ProjectTourIdProvider> projectTourIdProvider) {
    // Wrapping lets callers that only hold javax.inject providers reach the same constructor. The
    // resulting factory behaves like one built by the overload below.
    return new ProjectRenderSaverImpl_Factory(Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(projectRenderRepositoryProvider), Providers.asDaggerProvider(projectTourIdProvider));
  }

  public static ProjectRenderSaverImpl_Factory create(
      Provider<VideoSaver> videoSaverProvider,
      Provider<ProjectRenderRepository> projectRenderRepositoryProvider,
      Provider<ProjectTourIdProvider> projectTourIdProvider) {
    return new ProjectRenderSaverImpl_Factory(videoSaverProvider, projectRenderRepositoryProvider, projectTourIdProvider);
  }

  public static ProjectRenderSaverImpl newInstance(VideoSaver videoSaver,
      ProjectRenderRepository projectRenderRepository, ProjectTourIdProvider projectTourIdProvider) {
    return new ProjectRenderSaverImpl(videoSaver, projectRenderRepository, projectTourIdProvider);
  }
}

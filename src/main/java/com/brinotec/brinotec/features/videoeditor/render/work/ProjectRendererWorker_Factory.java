/*
 * Holds providers for the five injected dependencies of ProjectRendererWorker and combines them
 * with a Context and WorkerParameters given on each call. It does not implement Factory because
 * providers alone cannot build the worker. get takes the two runtime arguments, resolves each
 * provider, and hands all seven values to newInstance, which calls the constructor.
 * ProjectRendererWorker_AssistedFactory_Impl is the caller that supplies those runtime arguments.
 */
package com.brinotec.brinotec.features.videoeditor.render.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brinotec.brinotec.features.videoeditor.data.project.ProjectTourIdProvider;
import com.brinotec.brinotec.features.videoeditor.data.render.ProjectRenderSaver;
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoProjectRenderer;
import com.brinotec.brinotec.framework.StringProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectRendererWorker_Factory {
  /**
   * Field order follows the constructor's parameter order after context and params. Despite its
   * name, stringProvider is a provider of StringProvider, not a StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<VideoProjectRenderer> videoProjectRendererProvider;

  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  private final Provider<ProjectTourIdProvider> projectTourIdProvider;

  private final Provider<ProjectRenderSaver> projectRenderSaverProvider;

  public ProjectRendererWorker_Factory(Provider<StringProvider> stringProvider,
      Provider<VideoProjectRenderer> videoProjectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<ProjectTourIdProvider> projectTourIdProvider,
      Provider<ProjectRenderSaver> projectRenderSaverProvider) {
    this.stringProvider = stringProvider;
    this.videoProjectRendererProvider = videoProjectRendererProvider;
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
    this.projectTourIdProvider = projectTourIdProvider;
    this.projectRenderSaverProvider = projectRenderSaverProvider;
  }

  /**
   * The providers are queried on each call, so every worker gets whatever instances their bindings
   * yield at that moment. The runtime context and params pass through unchanged as the first two
   * arguments.
   */
  public ProjectRendererWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, stringProvider.get(), videoProjectRendererProvider.get(), videoProjectRepositoryProvider.get(), projectTourIdProvider.get(), projectRenderSaverProvider.get());
  }

  public static ProjectRendererWorker_Factory create(
      javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<VideoProjectRenderer> videoProjectRendererProvider,
      javax.inject.Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      javax.inject.Provider<ProjectTourIdProvider> projectTourIdProvider,
      javax.inject.Provider<ProjectRenderSaver> projectRenderSaverProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider, so this overload and the
    // next one store the same field type.
    return new ProjectRendererWorker_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(videoProjectRendererProvider), Providers.asDaggerProvider(videoProjectRepositoryProvider), Providers.asDaggerProvider(projectTourIdProvider), Providers.asDaggerProvider(projectRenderSaverProvider));
  }

  public static ProjectRendererWorker_Factory create(Provider<StringProvider> stringProvider,
      Provider<VideoProjectRenderer> videoProjectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<ProjectTourIdProvider> projectTourIdProvider,
      Provider<ProjectRenderSaver> projectRenderSaverProvider) {
    return new ProjectRendererWorker_Factory(stringProvider, videoProjectRendererProvider, videoProjectRepositoryProvider, projectTourIdProvider, projectRenderSaverProvider);
  }

  /**
   * The argument order must match ProjectRendererWorker's constructor: context, params, then the
   * five injected dependencies in field order.
   */
  public static ProjectRendererWorker newInstance(Context context, WorkerParameters params,
      StringProvider stringProvider, VideoProjectRenderer videoProjectRenderer,
      VideoProjectRepository videoProjectRepository, ProjectTourIdProvider projectTourIdProvider,
      ProjectRenderSaver projectRenderSaver) {
    return new ProjectRendererWorker(context, params, stringProvider, videoProjectRenderer, videoProjectRepository, projectTourIdProvider, projectRenderSaver);
  }
}

/*
 * Builds ProjectActionsViewModel instances for Dagger from four providers: the project id
 * provider, the file exporter, the project video file repository and the project remover. The
 * constructor or a create overload stores them. get pulls one value from each on every call and
 * passes them, in that order, to newInstance, which calls the view model constructor. Each get
 * therefore yields a new view model whose dependencies are whatever the providers return for that
 * call.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover;
import com.brinotec.brinotec.core.framework.file.FileExporter;
import com.brinotec.brinotec.features.videoeditor.data.project.ProjectVideoFileRepository;
import com.brinotec.brinotec.features.videoeditor.ui.project.VideoProjectIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectActionsViewModel_Factory implements Factory<ProjectActionsViewModel> {
  /**
   * Holds a provider of VideoProjectIdProvider, so get resolves the id provider object itself, not
   * an id value.
   */
  private final Provider<VideoProjectIdProvider> videoProjectIdProvider;

  private final Provider<FileExporter> fileExporterProvider;

  private final Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider;

  private final Provider<VideoProjectRemover> videoProjectRemoverProvider;

  public ProjectActionsViewModel_Factory(
      Provider<VideoProjectIdProvider> videoProjectIdProvider,
      Provider<FileExporter> fileExporterProvider,
      Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      Provider<VideoProjectRemover> videoProjectRemoverProvider) {
    this.videoProjectIdProvider = videoProjectIdProvider;
    this.fileExporterProvider = fileExporterProvider;
    this.projectVideoFileRepositoryProvider = projectVideoFileRepositoryProvider;
    this.videoProjectRemoverProvider = videoProjectRemoverProvider;
  }

  @Override
  public ProjectActionsViewModel get() {
    // The argument order here must match the parameters of newInstance: id provider, exporter,
    // repository, remover.
    return newInstance(videoProjectIdProvider.get(), fileExporterProvider.get(), projectVideoFileRepositoryProvider.get(), videoProjectRemoverProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so the stored
   * fields hold Dagger providers either way.
   */
  public static ProjectActionsViewModel_Factory create(
      javax.inject.Provider<VideoProjectIdProvider> videoProjectIdProvider,
      javax.inject.Provider<FileExporter> fileExporterProvider,
      javax.inject.Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      javax.inject.Provider<VideoProjectRemover> videoProjectRemoverProvider) {
    return new ProjectActionsViewModel_Factory(Providers.asDaggerProvider(videoProjectIdProvider), Providers.asDaggerProvider(fileExporterProvider), Providers.asDaggerProvider(projectVideoFileRepositoryProvider), Providers.asDaggerProvider(videoProjectRemoverProvider));
  }

  public static ProjectActionsViewModel_Factory create(
      Provider<VideoProjectIdProvider> videoProjectIdProvider,
      Provider<FileExporter> fileExporterProvider,
      Provider<ProjectVideoFileRepository> projectVideoFileRepositoryProvider,
      Provider<VideoProjectRemover> videoProjectRemoverProvider) {
    return new ProjectActionsViewModel_Factory(videoProjectIdProvider, fileExporterProvider, projectVideoFileRepositoryProvider, videoProjectRemoverProvider);
  }

  /**
   * Lets a caller supply resolved dependencies directly, bypassing the stored providers.
   */
  public static ProjectActionsViewModel newInstance(VideoProjectIdProvider videoProjectIdProvider,
      FileExporter fileExporter, ProjectVideoFileRepository projectVideoFileRepository,
      VideoProjectRemover videoProjectRemover) {
    return new ProjectActionsViewModel(videoProjectIdProvider, fileExporter, projectVideoFileRepository, videoProjectRemover);
  }
}

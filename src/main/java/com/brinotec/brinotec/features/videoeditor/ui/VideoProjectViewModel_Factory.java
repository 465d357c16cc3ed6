/*
 * Builds VideoProjectViewModel objects from a TourId given at call time plus five injected
 * dependencies: the render use case, the project state holder, the event logger, the project
 * renderer and the project repository. get takes the tour id, fetches one instance from each
 * provider and hands all six values to newInstance, which calls the constructor. The create
 * overloads accept Dagger or javax.inject providers and store Dagger providers in both cases.
 * VideoProjectViewModel_Factory_Impl reaches get through the view model's Factory interface.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.render.project.VideoRenderUseCase;
import com.brinotec.brinotec.features.videoeditor.ui.render.ProjectRenderer;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoProjectViewModel_Factory {
  // The field is named for a renderer but holds a provider of VideoRenderUseCase. It is passed on
  // unchanged as the second constructor argument.
  private final Provider<VideoRenderUseCase> videoRendererUseCaseProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<ProjectRenderer> projectRendererProvider;

  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  public VideoProjectViewModel_Factory(
      Provider<VideoRenderUseCase> videoRendererUseCaseProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ProjectRenderer> projectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider) {
    this.videoRendererUseCaseProvider = videoRendererUseCaseProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.projectRendererProvider = projectRendererProvider;
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
  }

  public VideoProjectViewModel get(TourId tourId) {
    // The tour id is the only value the caller supplies. The other five come from their providers
    // on each call, in the constructor's parameter order, so each call yields a new view model.
    return newInstance(tourId, videoRendererUseCaseProvider.get(), videoProjectStateHolderProvider.get(), eventLoggerProvider.get(), projectRendererProvider.get(), videoProjectRepositoryProvider.get());
  }

  public static VideoProjectViewModel_Factory create(
      javax.inject.Provider<VideoRenderUseCase> videoRendererUseCaseProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider,
      javax.inject.Provider<ProjectRenderer> projectRendererProvider,
      javax.inject.Provider<VideoProjectRepository> videoProjectRepositoryProvider) {
    // Wraps every javax.inject provider with Providers.asDaggerProvider before the constructor
    // stores it.
    return new VideoProjectViewModel_Factory(Providers.asDaggerProvider(videoRendererUseCaseProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(eventLoggerProvider), Providers.asDaggerProvider(projectRendererProvider), Providers.asDaggerProvider(videoProjectRepositoryProvider));
  }

  public static VideoProjectViewModel_Factory create(
      Provider<VideoRenderUseCase> videoRendererUseCaseProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<ProjectRenderer> projectRendererProvider,
      Provider<VideoProjectRepository> videoProjectRepositoryProvider) {
    return new VideoProjectViewModel_Factory(videoRendererUseCaseProvider, videoProjectStateHolderProvider, eventLoggerProvider, projectRendererProvider, videoProjectRepositoryProvider);
  }

  public static VideoProjectViewModel newInstance(TourId tourId,
      VideoRenderUseCase videoRendererUseCase,
      VideoProjectStateHolder videoProjectStateHolder, EventLogger eventLogger,
      ProjectRenderer projectRenderer, VideoProjectRepository videoProjectRepository) {
    // Static, so a caller holding all six values can build the view model without this factory's
    // providers.
    return new VideoProjectViewModel(tourId, videoRendererUseCase, videoProjectStateHolder, eventLogger, projectRenderer, videoProjectRepository);
  }
}

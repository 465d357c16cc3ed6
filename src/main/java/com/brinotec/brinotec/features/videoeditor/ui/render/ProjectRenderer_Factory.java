/*
 * Builds ProjectRenderer instances from a VideoProjectStateHolder, a BackgroundProjectRenderer and
 * an EventLogger. get() asks each stored provider for a value and passes the three to newInstance,
 * which calls the constructor in that same order. Both create overloads end in the same
 * constructor, and the javax.inject one first wraps each provider with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.render;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.render.work.BackgroundProjectRenderer;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectRenderer_Factory implements Factory<ProjectRenderer> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<BackgroundProjectRenderer> backgroundProjectRendererProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ProjectRenderer_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BackgroundProjectRenderer> backgroundProjectRendererProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.backgroundProjectRendererProvider = backgroundProjectRendererProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ProjectRenderer get() {
    // Providers are queried in argument order on every call, so whether repeated calls share a
    // state holder, renderer or logger depends on how each dependency is bound.
    return newInstance(videoProjectStateHolderProvider.get(), backgroundProjectRendererProvider.get(), eventLoggerProvider.get());
  }

  public static ProjectRenderer_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<BackgroundProjectRenderer> backgroundProjectRendererProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // Wrapping adapts each javax.inject provider to the Dagger Provider type the fields hold. The
    // argument order must match the constructor's parameter order, or the wrong provider lands in
    // each field.
    return new ProjectRenderer_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(backgroundProjectRendererProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static ProjectRenderer_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<BackgroundProjectRenderer> backgroundProjectRendererProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ProjectRenderer_Factory(videoProjectStateHolderProvider, backgroundProjectRendererProvider, eventLoggerProvider);
  }

  /**
   * Being static, this can build a renderer from ready values without a factory instance or any
   * providers.
   */
  public static ProjectRenderer newInstance(VideoProjectStateHolder videoProjectStateHolder,
      BackgroundProjectRenderer backgroundProjectRenderer, EventLogger eventLogger) {
    return new ProjectRenderer(videoProjectStateHolder, backgroundProjectRenderer, eventLogger);
  }
}

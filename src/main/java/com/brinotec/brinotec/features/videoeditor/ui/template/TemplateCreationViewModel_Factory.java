/*
 * Builds a TemplateCreationViewModel from a VideoProjectStateHolder, a TemplateGenerator and an
 * EventLogger, each taken from its own provider. The factory holds the providers rather than the
 * values, so each get asks every provider again and constructs a new view model; whether the
 * dependencies are shared depends on what the providers return. The static create overloads accept
 * either javax.inject or Dagger providers, and newInstance builds the view model straight from
 * ready values.
 */
package com.brinotec.brinotec.features.videoeditor.ui.template;

import com.brinotec.brinotec.core.framework.logging.EventLogger;
import com.brinotec.brinotec.features.videoeditor.domain.template.TemplateGenerator;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TemplateCreationViewModel_Factory implements Factory<TemplateCreationViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<TemplateGenerator> templateGeneratorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public TemplateCreationViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<TemplateGenerator> templateGeneratorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.templateGeneratorProvider = templateGeneratorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TemplateCreationViewModel get() {
    // The providers are queried in constructor-argument order: the state holder first, then the
    // template generator, then the event logger.
    return newInstance(videoProjectStateHolderProvider.get(), templateGeneratorProvider.get(), eventLoggerProvider.get());
  }

  public static TemplateCreationViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<TemplateGenerator> templateGeneratorProvider,
      javax.inject.Provider<EventLogger> eventLoggerProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor
    // only handles Dagger's Provider type.
    return new TemplateCreationViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(templateGeneratorProvider), Providers.asDaggerProvider(eventLoggerProvider));
  }

  public static TemplateCreationViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<TemplateGenerator> templateGeneratorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new TemplateCreationViewModel_Factory(videoProjectStateHolderProvider, templateGeneratorProvider, eventLoggerProvider);
  }

  public static TemplateCreationViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder,
      TemplateGenerator templateGenerator, EventLogger eventLogger) {
    return new TemplateCreationViewModel(videoProjectStateHolder, templateGenerator, eventLogger);
  }
}

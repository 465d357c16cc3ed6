/*
 * Creates VideoProjectStateHolder objects from three injected dependencies: the project
 * repository, the sequence name provider and the project factory. get reads each provider once per
 * call and passes the three values to newInstance, so every call to get builds a new holder. The
 * create overloads accept either Dagger's or javax.inject's provider type. In both cases the
 * fields end up holding Dagger providers.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import com.brinotec.brinotec.features.videoeditor.domain.VideoProjectRepository;
import com.brinotec.brinotec.features.videoeditor.domain.project.VideoProjectFactory;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.SequenceNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoProjectStateHolder_Factory implements Factory<VideoProjectStateHolder> {
  private final Provider<VideoProjectRepository> videoProjectRepositoryProvider;

  // Despite the missing Provider suffix, this field holds a provider, and its get() yields the
  // SequenceNameProvider.
  private final Provider<SequenceNameProvider> sequenceNameProvider;

  private final Provider<VideoProjectFactory> videoProjectFactoryProvider;

  public VideoProjectStateHolder_Factory(
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<SequenceNameProvider> sequenceNameProvider,
      Provider<VideoProjectFactory> videoProjectFactoryProvider) {
    this.videoProjectRepositoryProvider = videoProjectRepositoryProvider;
    this.sequenceNameProvider = sequenceNameProvider;
    this.videoProjectFactoryProvider = videoProjectFactoryProvider;
  }

  @Override
  public VideoProjectStateHolder get() {
    // Values are fetched in constructor order: repository, name provider, then project factory. If
    // any get() throws, no holder is built.
    return newInstance(videoProjectRepositoryProvider.get(), sequenceNameProvider.get(), videoProjectFactoryProvider.get());
  }

  public static VideoProjectStateHolder_Factory create(
      javax.inject.Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      javax.inject.Provider<SequenceNameProvider> sequenceNameProvider,
      javax.inject.Provider<VideoProjectFactory> videoProjectFactoryProvider) {
    // Each javax.inject argument is wrapped with Providers.asDaggerProvider so it fits the field
    // types.
    return new VideoProjectStateHolder_Factory(Providers.asDaggerProvider(videoProjectRepositoryProvider), Providers.asDaggerProvider(sequenceNameProvider), Providers.asDaggerProvider(videoProjectFactoryProvider));
  }

  public static VideoProjectStateHolder_Factory create(
      Provider<VideoProjectRepository> videoProjectRepositoryProvider,
      Provider<SequenceNameProvider> sequenceNameProvider,
      Provider<VideoProjectFactory> videoProjectFactoryProvider) {
    return new VideoProjectStateHolder_Factory(videoProjectRepositoryProvider, sequenceNameProvider, videoProjectFactoryProvider);
  }

  // Calls the constructor directly with values already in hand, so no provider is involved.
  public static VideoProjectStateHolder newInstance(
      VideoProjectRepository videoProjectRepository, SequenceNameProvider sequenceNameProvider,
      VideoProjectFactory videoProjectFactory) {
    return new VideoProjectStateHolder(videoProjectRepository, sequenceNameProvider, videoProjectFactory);
  }
}

/*
 * Builds SequenceDetailViewModel instances that need a VideoProjectSequenceId known only at call
 * time, together with two dependencies from the graph. Because get takes that id as an argument,
 * the class does not implement Factory; SequenceDetailViewModel_Factory_Impl wraps it so callers
 * reach it through create(sequenceId). Both static create overloads build this factory, and the
 * javax.inject one wraps its providers with Providers.asDaggerProvider first.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceDetailViewModel_Factory {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  /**
   * The view model receives a SequenceRepository.Factory rather than a built repository.
   */
  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  public SequenceDetailViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
  }

  /**
   * The id passes straight through while the other two come from providers on each call; for
   * example, two calls with ids A and B give two separate view models, each with whatever holder
   * and repository factory the providers return at that time.
   */
  public SequenceDetailViewModel get(VideoProjectSequenceId sequenceId) {
    return newInstance(sequenceId, videoProjectStateHolderProvider.get(), sequenceRepositoryFactoryProvider.get());
  }

  public static SequenceDetailViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    return new SequenceDetailViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(sequenceRepositoryFactoryProvider));
  }

  public static SequenceDetailViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    return new SequenceDetailViewModel_Factory(videoProjectStateHolderProvider, sequenceRepositoryFactoryProvider);
  }

  public static SequenceDetailViewModel newInstance(VideoProjectSequenceId sequenceId,
      VideoProjectStateHolder videoProjectStateHolder,
      SequenceRepository.Factory sequenceRepositoryFactory) {
    // Argument order matters: the id comes first, ahead of the two injected dependencies.
    return new SequenceDetailViewModel(sequenceId, videoProjectStateHolder, sequenceRepositoryFactory);
  }
}

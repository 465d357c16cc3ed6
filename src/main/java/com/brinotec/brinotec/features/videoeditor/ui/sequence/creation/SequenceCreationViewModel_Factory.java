/*
 * Builds a new SequenceCreationViewModel on each get call by pulling one VideoProjectStateHolder
 * and one VideoSourceRepository from the stored providers. Both create overloads end in the same
 * constructor, and the javax.inject variant first wraps its arguments with
 * Providers.asDaggerProvider. newInstance holds the single constructor call, so code that already
 * has both dependencies builds the view model the same way get does.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation;

import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceCreationViewModel_Factory implements Factory<SequenceCreationViewModel> {
  /**
   * Providers rather than resolved objects are kept, so each get asks again and receives whatever
   * the provider's binding yields at that moment.
   */
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<VideoSourceRepository> videoSourceRepositoryProvider;

  public SequenceCreationViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoSourceRepository> videoSourceRepositoryProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.videoSourceRepositoryProvider = videoSourceRepositoryProvider;
  }

  @Override
  public SequenceCreationViewModel get() {
    // Dependencies are fetched in constructor order, state holder first, then repository.
    return newInstance(videoProjectStateHolderProvider.get(), videoSourceRepositoryProvider.get());
  }

  public static SequenceCreationViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<VideoSourceRepository> videoSourceRepositoryProvider) {
    // Adapts javax.inject providers so callers on either provider type reach the same constructor.
    return new SequenceCreationViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(videoSourceRepositoryProvider));
  }

  public static SequenceCreationViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<VideoSourceRepository> videoSourceRepositoryProvider) {
    return new SequenceCreationViewModel_Factory(videoProjectStateHolderProvider, videoSourceRepositoryProvider);
  }

  public static SequenceCreationViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder,
      VideoSourceRepository videoSourceRepository) {
    return new SequenceCreationViewModel(videoProjectStateHolder, videoSourceRepository);
  }
}

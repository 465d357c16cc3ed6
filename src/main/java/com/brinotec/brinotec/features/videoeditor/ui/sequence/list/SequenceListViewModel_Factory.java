/*
 * Builds SequenceListViewModel instances for Dagger. It takes a VideoProjectStateHolder and a
 * SequenceThumbnailsProvider from two stored providers and passes them to the constructor. A
 * caller gets a factory from one of the two create overloads, then calls get for each instance.
 * get leaves all construction to newInstance, which can also be called directly with dependencies
 * that already exist.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SequenceListViewModel_Factory implements Factory<SequenceListViewModel> {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider;

  public SequenceListViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.sequenceThumbnailsProvider = sequenceThumbnailsProvider;
  }

  @Override
  public SequenceListViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared or new depends
    // on how those providers are scoped. The view model itself is not cached here.
    return newInstance(videoProjectStateHolderProvider.get(), sequenceThumbnailsProvider.get());
  }

  public static SequenceListViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    // Wraps the javax.inject providers with Providers.asDaggerProvider, so both overloads store
    // the same dagger.internal.Provider type.
    return new SequenceListViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(sequenceThumbnailsProvider));
  }

  public static SequenceListViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    return new SequenceListViewModel_Factory(videoProjectStateHolderProvider, sequenceThumbnailsProvider);
  }

  public static SequenceListViewModel newInstance(VideoProjectStateHolder videoProjectStateHolder,
      SequenceThumbnailsProvider sequenceThumbnailsProvider) {
    return new SequenceListViewModel(videoProjectStateHolder, sequenceThumbnailsProvider);
  }
}

/*
 * Builds ProjectThumbnailViewModel instances for Dagger: get() pulls a VideoProjectStateHolder and
 * a SequenceThumbnailsProvider from the two stored providers and passes them to newInstance, which
 * calls the constructor directly. The two create overloads accept either javax.inject or Dagger
 * providers. The javax.inject ones are wrapped with Providers.asDaggerProvider, so both paths end
 * in the same constructor.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail;

import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.thumbnail.SequenceThumbnailsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectThumbnailViewModel_Factory implements Factory<ProjectThumbnailViewModel> {
  private final Provider<VideoProjectStateHolder> stateHolderProvider;

  private final Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider;

  public ProjectThumbnailViewModel_Factory(Provider<VideoProjectStateHolder> stateHolderProvider,
      Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.sequenceThumbnailsProvider = sequenceThumbnailsProvider;
  }

  @Override
  public ProjectThumbnailViewModel get() {
    // Both providers are asked again on each call, so whether repeated calls share a state holder
    // depends on how each dependency is bound, not on this class.
    return newInstance(stateHolderProvider.get(), sequenceThumbnailsProvider.get());
  }

  public static ProjectThumbnailViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> stateHolderProvider,
      javax.inject.Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    return new ProjectThumbnailViewModel_Factory(Providers.asDaggerProvider(stateHolderProvider), Providers.asDaggerProvider(sequenceThumbnailsProvider));
  }

  public static ProjectThumbnailViewModel_Factory create(
      Provider<VideoProjectStateHolder> stateHolderProvider,
      Provider<SequenceThumbnailsProvider> sequenceThumbnailsProvider) {
    return new ProjectThumbnailViewModel_Factory(stateHolderProvider, sequenceThumbnailsProvider);
  }

  /**
   * Arguments follow the constructor's order: state holder first, thumbnails provider second.
   */
  public static ProjectThumbnailViewModel newInstance(VideoProjectStateHolder stateHolder,
      SequenceThumbnailsProvider sequenceThumbnailsProvider) {
    return new ProjectThumbnailViewModel(stateHolder, sequenceThumbnailsProvider);
  }
}

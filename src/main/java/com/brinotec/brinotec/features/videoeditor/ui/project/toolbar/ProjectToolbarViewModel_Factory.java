/*
 * Builds ProjectToolbarViewModel instances that need a TourId known only at call time, along with
 * two injected dependencies. Unlike a plain Factory, get takes the TourId from the caller, pulls
 * TourSummaryRepository and VideoProjectStateHolder from the stored providers, and passes all
 * three to newInstance. ProjectToolbarViewModel_Factory_Impl wraps this class to expose it as
 * ProjectToolbarViewModel.Factory. The create overloads accept javax.inject or Dagger providers
 * and wrap the former with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectToolbarViewModel_Factory {
  private final Provider<TourSummaryRepository> tourSummaryRepositoryProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  public ProjectToolbarViewModel_Factory(
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    this.tourSummaryRepositoryProvider = tourSummaryRepositoryProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
  }

  /**
   * The TourId goes through unchanged as the first constructor argument, while both dependencies
   * are fetched anew from their providers on each call.
   */
  public ProjectToolbarViewModel get(TourId tourId) {
    return newInstance(tourId, tourSummaryRepositoryProvider.get(), videoProjectStateHolderProvider.get());
  }

  public static ProjectToolbarViewModel_Factory create(
      javax.inject.Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new ProjectToolbarViewModel_Factory(Providers.asDaggerProvider(tourSummaryRepositoryProvider), Providers.asDaggerProvider(videoProjectStateHolderProvider));
  }

  public static ProjectToolbarViewModel_Factory create(
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider) {
    return new ProjectToolbarViewModel_Factory(tourSummaryRepositoryProvider, videoProjectStateHolderProvider);
  }

  public static ProjectToolbarViewModel newInstance(TourId tourId,
      TourSummaryRepository tourSummaryRepository, VideoProjectStateHolder videoProjectStateHolder) {
    return new ProjectToolbarViewModel(tourId, tourSummaryRepository, videoProjectStateHolder);
  }
}

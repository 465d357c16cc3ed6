/*
 * Builds VideoListViewModel instances by pairing a TourId supplied at call time with a
 * VideoProjectSummaryRepository taken from a provider. Each get call asks the provider again and
 * constructs a new view model, so no instance is cached here.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoListViewModel_Factory {
  private final Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider;

  public VideoListViewModel_Factory(
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    this.videoProjectSummaryRepositoryProvider = videoProjectSummaryRepositoryProvider;
  }

  public VideoListViewModel get(TourId tourId) {
    return newInstance(tourId, videoProjectSummaryRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider and then uses the same
   * constructor as the other create overload.
   */
  public static VideoListViewModel_Factory create(
      javax.inject.Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    return new VideoListViewModel_Factory(
        Providers.asDaggerProvider(videoProjectSummaryRepositoryProvider));
  }

  public static VideoListViewModel_Factory create(
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider) {
    return new VideoListViewModel_Factory(videoProjectSummaryRepositoryProvider);
  }

  /**
   * Constructs a view model directly from the given values, bypassing the provider. get routes
   * through here.
   */
  public static VideoListViewModel newInstance(TourId tourId,
      VideoProjectSummaryRepository videoProjectSummaryRepository) {
    return new VideoListViewModel(tourId, videoProjectSummaryRepository);
  }
}

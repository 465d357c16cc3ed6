/*
 * Builds VideoValidationViewModel instances that need two values known only at run time, a TourId
 * and a VideoFile, alongside four dependencies taken from providers. get merges the two values
 * supplied by the caller with fresh provider values and hands all six to newInstance, which calls
 * the constructor in that order. The two create overloads differ only in the provider type they
 * accept; javax.inject providers are wrapped first.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository;
import com.brinotec.brinotec.core.framework.VideoSaver;
import com.brinotec.brinotec.core.framework.file.FileMover;
import com.brinotec.brinotec.features.capture.video.domain.VideoFile;
import com.brinotec.brinotec.features.capture.video.render.VideoTrimmer;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoValidationViewModel_Factory {
  private final Provider<VideoSaver> videoSaverProvider;

  private final Provider<FileMover> fileMoverProvider;

  private final Provider<VideoTrimmer> videoTrimmerProvider;

  private final Provider<TourSummaryRepository> tourSummaryRepositoryProvider;

  public VideoValidationViewModel_Factory(Provider<VideoSaver> videoSaverProvider,
      Provider<FileMover> fileMoverProvider, Provider<VideoTrimmer> videoTrimmerProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    this.videoSaverProvider = videoSaverProvider;
    this.fileMoverProvider = fileMoverProvider;
    this.videoTrimmerProvider = videoTrimmerProvider;
    this.tourSummaryRepositoryProvider = tourSummaryRepositoryProvider;
  }

  // Each call builds a new ViewModel and asks every provider again, so unscoped dependencies are
  // not shared between ViewModels made by the same factory.
  public VideoValidationViewModel get(TourId tourId, VideoFile videoFile) {
    return newInstance(tourId, videoFile, videoSaverProvider.get(), fileMoverProvider.get(), videoTrimmerProvider.get(), tourSummaryRepositoryProvider.get());
  }

  public static VideoValidationViewModel_Factory create(
      javax.inject.Provider<VideoSaver> videoSaverProvider,
      javax.inject.Provider<FileMover> fileMoverProvider,
      javax.inject.Provider<VideoTrimmer> videoTrimmerProvider,
      javax.inject.Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    return new VideoValidationViewModel_Factory(Providers.asDaggerProvider(videoSaverProvider), Providers.asDaggerProvider(fileMoverProvider), Providers.asDaggerProvider(videoTrimmerProvider), Providers.asDaggerProvider(tourSummaryRepositoryProvider));
  }

  public static VideoValidationViewModel_Factory create(Provider<VideoSaver> videoSaverProvider,
      Provider<FileMover> fileMoverProvider, Provider<VideoTrimmer> videoTrimmerProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    return new VideoValidationViewModel_Factory(videoSaverProvider, fileMoverProvider, videoTrimmerProvider, tourSummaryRepositoryProvider);
  }

  // Static, so the constructor can be called without a factory instance; the parameter order
  // follows the ViewModel constructor's order.
  public static VideoValidationViewModel newInstance(TourId tourId, VideoFile videoFile,
      VideoSaver videoSaver, FileMover fileMover, VideoTrimmer videoTrimmer,
      TourSummaryRepository tourSummaryRepository) {
    return new VideoValidationViewModel(tourId, videoFile, videoSaver, fileMover, videoTrimmer, tourSummaryRepository);
  }
}

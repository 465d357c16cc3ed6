/*
 * Builds MediaPickerViewModel objects from a tour id and video orientation supplied by the caller,
 * plus four dependencies taken from providers. Those dependencies are video and photo source
 * repositories, a media importer and a tour summary repository. The factory keeps only the
 * providers and resolves each one when get is called. Because two inputs are runtime values, it
 * offers get with arguments instead of implementing Dagger's Factory, and
 * MediaPickerViewModel_Factory_Impl presents it as MediaPickerViewModel.Factory. The static create
 * overloads take javax.inject or Dagger providers, and newInstance takes every argument already
 * resolved.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import com.brinotec.brinotec.core.TourId;
import com.brinotec.brinotec.core.features.tour.TourSummaryRepository;
import com.brinotec.brinotec.core.features.videoeditor.VideoOrientation;
import com.brinotec.brinotec.features.videoeditor.data.MediaImporter;
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.VideoSourceRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPickerViewModel_Factory {
  private final Provider<VideoSourceRepository> videoSourceRepositoryProvider;

  private final Provider<PhotoSourceRepository> photoSourceRepositoryProvider;

  private final Provider<MediaImporter> mediaImporterProvider;

  private final Provider<TourSummaryRepository> tourSummaryRepositoryProvider;

  public MediaPickerViewModel_Factory(Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<MediaImporter> mediaImporterProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    this.videoSourceRepositoryProvider = videoSourceRepositoryProvider;
    this.photoSourceRepositoryProvider = photoSourceRepositoryProvider;
    this.mediaImporterProvider = mediaImporterProvider;
    this.tourSummaryRepositoryProvider = tourSummaryRepositoryProvider;
  }

  public MediaPickerViewModel get(TourId tourId, VideoOrientation orientation) {
    // Every call builds a new view model; whether the repositories and importer are shared between
    // view models depends on how their providers are scoped.
    return newInstance(tourId, orientation, videoSourceRepositoryProvider.get(), photoSourceRepositoryProvider.get(), mediaImporterProvider.get(), tourSummaryRepositoryProvider.get());
  }

  public static MediaPickerViewModel_Factory create(
      javax.inject.Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      javax.inject.Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      javax.inject.Provider<MediaImporter> mediaImporterProvider,
      javax.inject.Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider before reaching the
    // constructor.
    return new MediaPickerViewModel_Factory(Providers.asDaggerProvider(videoSourceRepositoryProvider), Providers.asDaggerProvider(photoSourceRepositoryProvider), Providers.asDaggerProvider(mediaImporterProvider), Providers.asDaggerProvider(tourSummaryRepositoryProvider));
  }

  public static MediaPickerViewModel_Factory create(
      Provider<VideoSourceRepository> videoSourceRepositoryProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<MediaImporter> mediaImporterProvider,
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider) {
    return new MediaPickerViewModel_Factory(videoSourceRepositoryProvider, photoSourceRepositoryProvider, mediaImporterProvider, tourSummaryRepositoryProvider);
  }

  public static MediaPickerViewModel newInstance(TourId tourId, VideoOrientation orientation,
      VideoSourceRepository videoSourceRepository,
      PhotoSourceRepository photoSourceRepository, MediaImporter mediaImporter,
      TourSummaryRepository tourSummaryRepository) {
    // The caller's tour id and orientation come first, followed by the four dependencies, matching
    // the MediaPickerViewModel constructor order.
    return new MediaPickerViewModel(tourId, orientation, videoSourceRepository, photoSourceRepository, mediaImporter, tourSummaryRepository);
  }
}

/*
 * Builds VideoProjectGalleryViewModel instances from a project id chosen by the caller plus five
 * repository and service dependencies. The constructor stores one provider per dependency. get
 * pulls one value from every provider and passes them, with the id, to newInstance, which calls
 * the view model constructor. The two create overloads differ only in whether the providers must
 * be wrapped first.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import com.brinotec.brinotec.core.features.tour.TourSummaryRepository;
import com.brinotec.brinotec.core.features.user.OrganisationRepository;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectId;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectRemover;
import com.brinotec.brinotec.core.features.videoeditor.VideoProjectSummaryRepository;
import com.brinotec.brinotec.core.framework.file.FileExporter;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoProjectGalleryViewModel_Factory {
  /**
   * Each provider field is read once per get call, so every view model receives the values fetched
   * when it is created, not when the factory was built.
   */
  private final Provider<TourSummaryRepository> tourSummaryRepositoryProvider;

  private final Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider;

  private final Provider<VideoProjectRemover> videoProjectRemoverProvider;

  private final Provider<FileExporter> fileExporterProvider;

  private final Provider<OrganisationRepository> organisationRepositoryProvider;

  public VideoProjectGalleryViewModel_Factory(Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      Provider<VideoProjectRemover> videoProjectRemoverProvider,
      Provider<FileExporter> fileExporterProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    this.tourSummaryRepositoryProvider = tourSummaryRepositoryProvider;
    this.videoProjectSummaryRepositoryProvider = videoProjectSummaryRepositoryProvider;
    this.videoProjectRemoverProvider = videoProjectRemoverProvider;
    this.fileExporterProvider = fileExporterProvider;
    this.organisationRepositoryProvider = organisationRepositoryProvider;
  }

  /**
   * The id is the only input not taken from a provider. For a given id, the view model receives
   * that id plus whatever each of the five providers returns at this moment, in constructor order:
   * TourSummaryRepository, VideoProjectSummaryRepository, VideoProjectRemover, FileExporter, then
   * OrganisationRepository.
   */
  public VideoProjectGalleryViewModel get(VideoProjectId projectId) {
    return newInstance(projectId, tourSummaryRepositoryProvider.get(), videoProjectSummaryRepositoryProvider.get(), videoProjectRemoverProvider.get(), fileExporterProvider.get(), organisationRepositoryProvider.get());
  }

  /**
   * Accepts plain javax providers and wraps each one with Providers.asDaggerProvider, so callers
   * holding either provider type end up with the same field types.
   */
  public static VideoProjectGalleryViewModel_Factory create(
      javax.inject.Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      javax.inject.Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      javax.inject.Provider<VideoProjectRemover> videoProjectRemoverProvider,
      javax.inject.Provider<FileExporter> fileExporterProvider,
      javax.inject.Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new VideoProjectGalleryViewModel_Factory(Providers.asDaggerProvider(tourSummaryRepositoryProvider), Providers.asDaggerProvider(videoProjectSummaryRepositoryProvider), Providers.asDaggerProvider(videoProjectRemoverProvider), Providers.asDaggerProvider(fileExporterProvider), Providers.asDaggerProvider(organisationRepositoryProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static VideoProjectGalleryViewModel_Factory create(
      Provider<TourSummaryRepository> tourSummaryRepositoryProvider,
      Provider<VideoProjectSummaryRepository> videoProjectSummaryRepositoryProvider,
      Provider<VideoProjectRemover> videoProjectRemoverProvider,
      Provider<FileExporter> fileExporterProvider,
      Provider<OrganisationRepository> organisationRepositoryProvider) {
    return new VideoProjectGalleryViewModel_Factory(tourSummaryRepositoryProvider, videoProjectSummaryRepositoryProvider, videoProjectRemoverProvider, fileExporterProvider, organisationRepositoryProvider);
  }

  /**
   * Usable without a factory instance when all dependencies are already at hand. It adds nothing
   * beyond calling the constructor with the same argument order.
   */
  public static VideoProjectGalleryViewModel newInstance(VideoProjectId projectId,
      TourSummaryRepository tourSummaryRepository,
      VideoProjectSummaryRepository videoProjectSummaryRepository,
      VideoProjectRemover videoProjectRemover, FileExporter fileExporter,
      OrganisationRepository organisationRepository) {
    return new VideoProjectGalleryViewModel(projectId, tourSummaryRepository, videoProjectSummaryRepository, videoProjectRemover, fileExporter, organisationRepository);
  }
}

/*
 * Builds PhotoSequenceLoadingViewModel instances that combine two per-call values, a photo id and
 * a sequence id, with three injected dependencies. The constructor stores one Dagger provider for
 * each dependency. Each get call asks those providers for fresh values, so the providers' own
 * scoping decides whether dependencies are shared between view models.
 * PhotoSequenceLoadingViewModel_Factory_Impl forwards its create calls to get, and every route
 * ends in newInstance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PhotoSequenceLoadingViewModel_Factory {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<PhotoSourceRepository> photoSourceRepositoryProvider;

  private final Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider;

  public PhotoSequenceLoadingViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.photoSourceRepositoryProvider = photoSourceRepositoryProvider;
    this.applyPhotoEffectUseCaseProvider = applyPhotoEffectUseCaseProvider;
  }

  /**
   * The photo id and sequence id pass through unchanged. Each dependency is fetched from its
   * provider on every call rather than cached in this object.
   */
  public PhotoSequenceLoadingViewModel get(PhotoId photoId,
      VideoProjectSequenceId photoSequenceId) {
    return newInstance(photoId, photoSequenceId, videoProjectStateHolderProvider.get(), photoSourceRepositoryProvider.get(), applyPhotoEffectUseCaseProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider, so
   * the stored fields always have the dagger.internal.Provider type.
   */
  public static PhotoSequenceLoadingViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      javax.inject.Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new PhotoSequenceLoadingViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(photoSourceRepositoryProvider), Providers.asDaggerProvider(applyPhotoEffectUseCaseProvider));
  }

  /**
   * Overload for providers that already have the dagger.internal type; they are stored as given,
   * with no wrapping.
   */
  public static PhotoSequenceLoadingViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new PhotoSequenceLoadingViewModel_Factory(videoProjectStateHolderProvider, photoSourceRepositoryProvider, applyPhotoEffectUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved. The argument
   * order must match the view model constructor, and get relies on that order.
   */
  public static PhotoSequenceLoadingViewModel newInstance(PhotoId photoId,
      VideoProjectSequenceId photoSequenceId, VideoProjectStateHolder videoProjectStateHolder,
      PhotoSourceRepository photoSourceRepository, ApplyPhotoEffectUseCase applyPhotoEffectUseCase) {
    return new PhotoSequenceLoadingViewModel(photoId, photoSequenceId, videoProjectStateHolder, photoSourceRepository, applyPhotoEffectUseCase);
  }
}

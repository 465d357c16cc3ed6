/*
 * Builds PhotoSequenceDetailViewModel instances from a sequence id given by the caller plus three
 * injected dependencies. The constructor stores the three providers. get pulls a value from each
 * provider at call time and passes them, with the id, to newInstance, which calls the view model
 * constructor in that argument order. The two create overloads differ only in whether they accept
 * javax.inject or Dagger providers; the javax.inject ones are wrapped first.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoSequenceDetailViewModel_Factory {
  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  private final Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider;

  public PhotoSequenceDetailViewModel_Factory(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
    this.applyPhotoEffectUseCaseProvider = applyPhotoEffectUseCaseProvider;
  }

  // The id comes from the caller and is not injected. Each call asks all three providers again, so
  // how long the dependencies live follows their own bindings.
  public PhotoSequenceDetailViewModel get(VideoProjectSequenceId sequenceId) {
    return newInstance(sequenceId, videoProjectStateHolderProvider.get(), sequenceRepositoryFactoryProvider.get(), applyPhotoEffectUseCaseProvider.get());
  }

  public static PhotoSequenceDetailViewModel_Factory create(
      javax.inject.Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      javax.inject.Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new PhotoSequenceDetailViewModel_Factory(Providers.asDaggerProvider(videoProjectStateHolderProvider), Providers.asDaggerProvider(sequenceRepositoryFactoryProvider), Providers.asDaggerProvider(applyPhotoEffectUseCaseProvider));
  }

  public static PhotoSequenceDetailViewModel_Factory create(
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new PhotoSequenceDetailViewModel_Factory(videoProjectStateHolderProvider, sequenceRepositoryFactoryProvider, applyPhotoEffectUseCaseProvider);
  }

  // Static entry point that bypasses the providers and takes the dependencies ready-made. The
  // argument order must match the view model constructor.
  public static PhotoSequenceDetailViewModel newInstance(VideoProjectSequenceId sequenceId,
      VideoProjectStateHolder videoProjectStateHolder,
      SequenceRepository.Factory sequenceRepositoryFactory,
      ApplyPhotoEffectUseCase applyPhotoEffectUseCase) {
    return new PhotoSequenceDetailViewModel(sequenceId, videoProjectStateHolder, sequenceRepositoryFactory, applyPhotoEffectUseCase);
  }
}

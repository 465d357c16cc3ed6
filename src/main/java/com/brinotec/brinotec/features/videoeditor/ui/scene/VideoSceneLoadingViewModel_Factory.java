/*
 * Builds VideoSceneLoadingViewModel instances for dependency injection from four providers: a
 * saved-state handle, the shared video project state holder, the photo source repository and the
 * photo effect use case. The constructor or create only stores the providers. Each get call then
 * takes one value from every provider and passes them to newInstance, which calls the view model
 * constructor in the same argument order. Nothing is cached, so every get returns a new view
 * model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import androidx.lifecycle.SavedStateHandle;

import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.PhotoSourceRepository;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSceneLoadingViewModel_Factory implements Factory<VideoSceneLoadingViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<PhotoSourceRepository> photoSourceRepositoryProvider;

  private final Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider;

  public VideoSceneLoadingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.photoSourceRepositoryProvider = photoSourceRepositoryProvider;
    this.applyPhotoEffectUseCaseProvider = applyPhotoEffectUseCaseProvider;
  }

  @Override
  public VideoSceneLoadingViewModel get() {
    // Every provider is asked on each call, in constructor-parameter order; whether a dependency
    // is shared or fresh depends on that provider.
    return newInstance(savedStateHandleProvider.get(), videoProjectStateHolderProvider.get(), photoSourceRepositoryProvider.get(), applyPhotoEffectUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved here.
   */
  public static VideoSceneLoadingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<PhotoSourceRepository> photoSourceRepositoryProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new VideoSceneLoadingViewModel_Factory(savedStateHandleProvider, videoProjectStateHolderProvider, photoSourceRepositoryProvider, applyPhotoEffectUseCaseProvider);
  }

  /**
   * Takes ready instances and calls the constructor directly, with no providers involved.
   */
  public static VideoSceneLoadingViewModel newInstance(SavedStateHandle savedStateHandle,
      VideoProjectStateHolder videoProjectStateHolder,
      PhotoSourceRepository photoSourceRepository,
      ApplyPhotoEffectUseCase applyPhotoEffectUseCase) {
    return new VideoSceneLoadingViewModel(savedStateHandle, videoProjectStateHolder, photoSourceRepository, applyPhotoEffectUseCase);
  }
}

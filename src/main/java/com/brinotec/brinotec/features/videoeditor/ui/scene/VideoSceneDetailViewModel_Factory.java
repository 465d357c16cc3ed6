/*
 * Builds VideoSceneDetailViewModel instances for dependency injection from four providers: a
 * saved-state handle, the shared video project state holder, and the video and photo effect use
 * cases. The constructor or create only stores the providers. Each get call then takes one value
 * from every provider and passes them to newInstance, which calls the view model constructor in
 * the same argument order. Nothing is cached, so every get returns a new view model.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import androidx.lifecycle.SavedStateHandle;

import com.brinotec.brinotec.features.videoeditor.domain.ApplyPhotoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.ui.VideoProjectStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSceneDetailViewModel_Factory implements Factory<VideoSceneDetailViewModel> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VideoProjectStateHolder> videoProjectStateHolderProvider;

  private final Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider;

  private final Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider;

  public VideoSceneDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.videoProjectStateHolderProvider = videoProjectStateHolderProvider;
    this.applyVideoEffectUseCaseProvider = applyVideoEffectUseCaseProvider;
    this.applyPhotoEffectUseCaseProvider = applyPhotoEffectUseCaseProvider;
  }

  @Override
  public VideoSceneDetailViewModel get() {
    // Every provider is asked on each call, in constructor-parameter order; whether a dependency
    // is shared or fresh depends on that provider.
    return newInstance(savedStateHandleProvider.get(), videoProjectStateHolderProvider.get(), applyVideoEffectUseCaseProvider.get(), applyPhotoEffectUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved here.
   */
  public static VideoSceneDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VideoProjectStateHolder> videoProjectStateHolderProvider,
      Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider,
      Provider<ApplyPhotoEffectUseCase> applyPhotoEffectUseCaseProvider) {
    return new VideoSceneDetailViewModel_Factory(savedStateHandleProvider, videoProjectStateHolderProvider, applyVideoEffectUseCaseProvider, applyPhotoEffectUseCaseProvider);
  }

  /**
   * Takes ready instances and calls the constructor directly, with no providers involved.
   */
  public static VideoSceneDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      VideoProjectStateHolder videoProjectStateHolder,
      ApplyVideoEffectUseCase applyVideoEffectUseCase,
      ApplyPhotoEffectUseCase applyPhotoEffectUseCase) {
    return new VideoSceneDetailViewModel(savedStateHandle, videoProjectStateHolder, applyVideoEffectUseCase, applyPhotoEffectUseCase);
  }
}

/*
 * Builds VideoSequenceDetailViewModel instances where the sequence id is supplied by the caller at
 * creation time and the repository factory and effect use case come from injected providers. Each
 * get call asks both providers again and returns a new view model, so whether those dependencies
 * are shared depends on how the providers are bound. newInstance is the single place the
 * constructor is called.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.ApplyVideoEffectUseCase;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoSequenceDetailViewModel_Factory {
  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  private final Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider;

  public VideoSequenceDetailViewModel_Factory(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider) {
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
    this.applyVideoEffectUseCaseProvider = applyVideoEffectUseCaseProvider;
  }

  /**
   * The caller's id goes first, followed by the two provider results, matching the constructor's
   * parameter order.
   */
  public VideoSequenceDetailViewModel get(VideoProjectSequenceId projectSequenceId) {
    return newInstance(projectSequenceId, sequenceRepositoryFactoryProvider.get(), applyVideoEffectUseCaseProvider.get());
  }

  public static VideoSequenceDetailViewModel_Factory create(
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      javax.inject.Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider) {
    // Adapts javax providers to Dagger's provider type before storing them.
    return new VideoSequenceDetailViewModel_Factory(Providers.asDaggerProvider(sequenceRepositoryFactoryProvider),
        Providers.asDaggerProvider(applyVideoEffectUseCaseProvider));
  }

  public static VideoSequenceDetailViewModel_Factory create(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider,
      Provider<ApplyVideoEffectUseCase> applyVideoEffectUseCaseProvider) {
    return new VideoSequenceDetailViewModel_Factory(sequenceRepositoryFactoryProvider, applyVideoEffectUseCaseProvider);
  }

  public static VideoSequenceDetailViewModel newInstance(VideoProjectSequenceId projectSequenceId,
      SequenceRepository.Factory sequenceRepositoryFactory,
      ApplyVideoEffectUseCase applyVideoEffectUseCase) {
    return new VideoSequenceDetailViewModel(projectSequenceId, sequenceRepositoryFactory, applyVideoEffectUseCase);
  }
}

/*
 * Builds TextSequenceDetailViewModel instances from a sequenceId given at call time and a
 * SequenceRepository.Factory taken from a provider. Both create overloads end in the same
 * constructor, and get delegates to newInstance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TextSequenceDetailViewModel_Factory {
  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  public TextSequenceDetailViewModel_Factory(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
  }

  public TextSequenceDetailViewModel get(VideoProjectSequenceId sequenceId) {
    // The provider is called on each get rather than once in the constructor, so the repository
    // factory is resolved only when a view model is requested.
    return newInstance(sequenceId, sequenceRepositoryFactoryProvider.get());
  }

  public static TextSequenceDetailViewModel_Factory create(
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    // Wraps a javax.inject.Provider as Dagger's own Provider type.
    return new TextSequenceDetailViewModel_Factory(Providers.asDaggerProvider(sequenceRepositoryFactoryProvider));
  }

  public static TextSequenceDetailViewModel_Factory create(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    return new TextSequenceDetailViewModel_Factory(sequenceRepositoryFactoryProvider);
  }

  public static TextSequenceDetailViewModel newInstance(VideoProjectSequenceId sequenceId,
      SequenceRepository.Factory sequenceRepositoryFactory) {
    return new TextSequenceDetailViewModel(sequenceId, sequenceRepositoryFactory);
  }
}

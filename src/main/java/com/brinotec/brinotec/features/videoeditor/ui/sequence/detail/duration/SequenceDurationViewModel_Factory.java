/*
 * Builds SequenceDurationViewModel instances that take their sequence id at call time and their
 * repository factory from injection. The static create overloads store a provider for the
 * SequenceRepository.Factory. get then asks that provider for a factory on each call and passes
 * it, with the id, to newInstance, which runs the constructor.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

import com.brinotec.brinotec.features.videoeditor.data.sequence.SequenceRepository;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SequenceDurationViewModel_Factory {
  private final Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider;

  public SequenceDurationViewModel_Factory(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    this.sequenceRepositoryFactoryProvider = sequenceRepositoryFactoryProvider;
  }

  // The provider is asked on every call rather than once, so each view model gets whatever the
  // provider hands out at that moment.
  public SequenceDurationViewModel get(VideoProjectSequenceId sequenceId) {
    return newInstance(sequenceId, sequenceRepositoryFactoryProvider.get());
  }

  public static SequenceDurationViewModel_Factory create(
      javax.inject.Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's own Provider type before storing it.
    return new SequenceDurationViewModel_Factory(Providers.asDaggerProvider(sequenceRepositoryFactoryProvider));
  }

  public static SequenceDurationViewModel_Factory create(
      Provider<SequenceRepository.Factory> sequenceRepositoryFactoryProvider) {
    return new SequenceDurationViewModel_Factory(sequenceRepositoryFactoryProvider);
  }

  public static SequenceDurationViewModel newInstance(VideoProjectSequenceId sequenceId,
      SequenceRepository.Factory sequenceRepositoryFactory) {
    return new SequenceDurationViewModel(sequenceId, sequenceRepositoryFactory);
  }
}

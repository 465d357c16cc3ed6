/*
 * Implements SequenceDurationViewModel.Factory by forwarding each create call and its sequence id
 * to a SequenceDurationViewModel_Factory. Each static method wraps one new implementation in an
 * InstanceFactory, so the returned provider always hands out that same instance.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.duration;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SequenceDurationViewModel_Factory_Impl implements SequenceDurationViewModel.Factory {
  private final SequenceDurationViewModel_Factory delegateFactory;

  SequenceDurationViewModel_Factory_Impl(SequenceDurationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SequenceDurationViewModel create(VideoProjectSequenceId sequenceId) {
    return delegateFactory.get(sequenceId);
  }

  public static Provider<SequenceDurationViewModel.Factory> create(
      SequenceDurationViewModel_Factory delegateFactory) {
    // The two static methods differ only in the Provider type they return, and both build the same
    // wrapper around the delegate.
    return InstanceFactory.create(new SequenceDurationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SequenceDurationViewModel.Factory> createFactoryProvider(
      SequenceDurationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SequenceDurationViewModel_Factory_Impl(delegateFactory));
  }
}

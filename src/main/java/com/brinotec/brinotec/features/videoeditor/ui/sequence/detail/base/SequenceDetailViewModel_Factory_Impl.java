/*
 * Adapts SequenceDetailViewModel_Factory to the SequenceDetailViewModel.Factory interface,
 * forwarding each create(sequenceId) to delegateFactory.get with the same id. The two static
 * methods wrap one new adapter in an InstanceFactory and differ only in the provider type they
 * return.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SequenceDetailViewModel_Factory_Impl implements SequenceDetailViewModel.Factory {
  private final SequenceDetailViewModel_Factory delegateFactory;

  SequenceDetailViewModel_Factory_Impl(SequenceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
    // No caching: every create builds a new view model through the delegate.
    return delegateFactory.get(sequenceId);
  }

  public static Provider<SequenceDetailViewModel.Factory> create(
      SequenceDetailViewModel_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new SequenceDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SequenceDetailViewModel.Factory> createFactoryProvider(
      SequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SequenceDetailViewModel_Factory_Impl(delegateFactory));
  }
}

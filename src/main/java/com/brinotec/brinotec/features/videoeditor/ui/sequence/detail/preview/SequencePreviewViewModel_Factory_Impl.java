/*
 * Adapts SequencePreviewViewModel_Factory to the SequencePreviewViewModel.Factory interface, so
 * callers create a view model by passing only a sequence id. Both static methods wrap one new
 * adapter in an InstanceFactory, which then returns that same adapter on every get.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SequencePreviewViewModel_Factory_Impl implements SequencePreviewViewModel.Factory {
  private final SequencePreviewViewModel_Factory delegateFactory;

  SequencePreviewViewModel_Factory_Impl(SequencePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SequencePreviewViewModel create(VideoProjectSequenceId sequenceId) {
    // Forwards the id unchanged; dependency lookup happens in the delegate's get.
    return delegateFactory.get(sequenceId);
  }

  public static Provider<SequencePreviewViewModel.Factory> create(
      SequencePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SequencePreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<SequencePreviewViewModel.Factory> createFactoryProvider(
      SequencePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SequencePreviewViewModel_Factory_Impl(delegateFactory));
  }
}

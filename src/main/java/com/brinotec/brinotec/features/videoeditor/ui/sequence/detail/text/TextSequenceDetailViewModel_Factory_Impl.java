/*
 * Implements TextSequenceDetailViewModel.Factory by passing each create call to a
 * TextSequenceDetailViewModel_Factory, which adds the repository factory. The two static methods
 * each wrap one new implementation in an InstanceFactory and differ only in whether they return
 * the javax.inject or the Dagger Provider type.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TextSequenceDetailViewModel_Factory_Impl implements TextSequenceDetailViewModel.Factory {
  private final TextSequenceDetailViewModel_Factory delegateFactory;

  TextSequenceDetailViewModel_Factory_Impl(TextSequenceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TextSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
    return delegateFactory.get(sequenceId);
  }

  public static Provider<TextSequenceDetailViewModel.Factory> create(
      TextSequenceDetailViewModel_Factory delegateFactory) {
    // InstanceFactory returns the same wrapped object on every get, so all callers of that
    // provider share one factory implementation.
    return InstanceFactory.create(new TextSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TextSequenceDetailViewModel.Factory> createFactoryProvider(
      TextSequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TextSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }
}

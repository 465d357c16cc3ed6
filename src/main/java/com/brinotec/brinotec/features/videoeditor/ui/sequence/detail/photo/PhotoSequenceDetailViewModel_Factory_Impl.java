/*
 * Implements the view model's Factory interface by forwarding each create(sequenceId) call to a
 * PhotoSequenceDetailViewModel_Factory. Both static methods wrap a single Impl in an
 * InstanceFactory, so every get on the returned provider yields that same object. They differ only
 * in returning javax.inject or Dagger's Provider type.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoSequenceDetailViewModel_Factory_Impl implements PhotoSequenceDetailViewModel.Factory {
  private final PhotoSequenceDetailViewModel_Factory delegateFactory;

  PhotoSequenceDetailViewModel_Factory_Impl(PhotoSequenceDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoSequenceDetailViewModel create(VideoProjectSequenceId sequenceId) {
    return delegateFactory.get(sequenceId);
  }

  public static Provider<PhotoSequenceDetailViewModel.Factory> create(
      PhotoSequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhotoSequenceDetailViewModel.Factory> createFactoryProvider(
      PhotoSequenceDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoSequenceDetailViewModel_Factory_Impl(delegateFactory));
  }
}

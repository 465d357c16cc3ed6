/*
 * Adapts PhotoSequenceLoadingViewModel_Factory to the PhotoSequenceLoadingViewModel.Factory
 * interface, so callers create a view model by passing only a photo id and a sequence id. Both
 * static methods wrap a single new adapter in an InstanceFactory, so a provider built from them
 * returns that same adapter on every get.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import com.brinotec.brinotec.core.PhotoId;
import com.brinotec.brinotec.features.videoeditor.domain.sequence.VideoProjectSequenceId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PhotoSequenceLoadingViewModel_Factory_Impl implements PhotoSequenceLoadingViewModel.Factory {
  private final PhotoSequenceLoadingViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside this package adapters come only from the static methods.
   */
  PhotoSequenceLoadingViewModel_Factory_Impl(PhotoSequenceLoadingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoSequenceLoadingViewModel create(PhotoId photoId,
      VideoProjectSequenceId photoSequenceId) {
    // Both ids are forwarded unchanged; dependency lookup happens inside the delegate's get.
    return delegateFactory.get(photoId, photoSequenceId);
  }

  public static Provider<PhotoSequenceLoadingViewModel.Factory> create(
      PhotoSequenceLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoSequenceLoadingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider for callers that need that
   * provider type.
   */
  public static dagger.internal.Provider<PhotoSequenceLoadingViewModel.Factory> createFactoryProvider(
      PhotoSequenceLoadingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoSequenceLoadingViewModel_Factory_Impl(delegateFactory));
  }
}

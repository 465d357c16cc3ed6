/*
 * Adapts PhotoCaptureViewModel_Factory to the PhotoCaptureViewModel.Factory interface:
 * create(TourId) forwards to the delegate's get, and the static methods wrap one adapter in a
 * provider for injection.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PhotoCaptureViewModel_Factory_Impl implements PhotoCaptureViewModel.Factory {
  private final PhotoCaptureViewModel_Factory delegateFactory;

  PhotoCaptureViewModel_Factory_Impl(PhotoCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PhotoCaptureViewModel create(TourId tourId) {
    // The TourId passes through unchanged, so each call builds a separate view model from the
    // delegate.
    return delegateFactory.get(tourId);
  }

  /**
   * Both static methods wrap a single adapter in InstanceFactory, so every get on the returned
   * provider gives that same adapter. They differ only in the declared Provider type.
   */
  public static Provider<PhotoCaptureViewModel.Factory> create(
      PhotoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PhotoCaptureViewModel.Factory> createFactoryProvider(
      PhotoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }
}

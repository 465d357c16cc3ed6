/*
 * Implements the NativeVideoCaptureViewModel.Factory interface by forwarding each create(tourId)
 * call to a NativeVideoCaptureViewModel_Factory, which supplies the remaining dependencies. Both
 * static methods wrap one new implementation in an InstanceFactory, so the provider they return
 * gives back that same object on every get.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NativeVideoCaptureViewModel_Factory_Impl implements NativeVideoCaptureViewModel.Factory {
  private final NativeVideoCaptureViewModel_Factory delegateFactory;

  NativeVideoCaptureViewModel_Factory_Impl(NativeVideoCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NativeVideoCaptureViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<NativeVideoCaptureViewModel.Factory> create(
      NativeVideoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NativeVideoCaptureViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but the result is typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<NativeVideoCaptureViewModel.Factory> createFactoryProvider(
      NativeVideoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NativeVideoCaptureViewModel_Factory_Impl(delegateFactory));
  }
}

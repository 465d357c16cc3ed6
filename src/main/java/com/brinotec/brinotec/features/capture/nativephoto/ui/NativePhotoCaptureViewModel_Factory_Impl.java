/*
 * Adapts NativePhotoCaptureViewModel_Factory to the NativePhotoCaptureViewModel.Factory interface,
 * and each create call passes the TourId on to the delegate's get.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NativePhotoCaptureViewModel_Factory_Impl implements NativePhotoCaptureViewModel.Factory {
  private final NativePhotoCaptureViewModel_Factory delegateFactory;

  NativePhotoCaptureViewModel_Factory_Impl(
      NativePhotoCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NativePhotoCaptureViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<NativePhotoCaptureViewModel.Factory> create(
      NativePhotoCaptureViewModel_Factory delegateFactory) {
    // The wrapped adapter is a single instance that the provider returns on every get.
    // createFactoryProvider differs only in returning a Dagger provider type.
    return InstanceFactory.create(new NativePhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NativePhotoCaptureViewModel.Factory> createFactoryProvider(
      NativePhotoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NativePhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts MAPhotoCaptureViewModel_Factory to the MAPhotoCaptureViewModel.Factory interface, so
 * callers holding that interface create view models by TourId while the delegate supplies the
 * injected dependencies. Both static methods wrap one new adapter in InstanceFactory, so that
 * provider returns the same adapter on every get. They differ only in the Provider type they
 * return.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MAPhotoCaptureViewModel_Factory_Impl implements MAPhotoCaptureViewModel.Factory {
  private final MAPhotoCaptureViewModel_Factory delegateFactory;

  MAPhotoCaptureViewModel_Factory_Impl(MAPhotoCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MAPhotoCaptureViewModel create(TourId uuid) {
    return delegateFactory.get(uuid);
  }

  public static Provider<MAPhotoCaptureViewModel.Factory> create(
      MAPhotoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MAPhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MAPhotoCaptureViewModel.Factory> createFactoryProvider(
      MAPhotoCaptureViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MAPhotoCaptureViewModel_Factory_Impl(delegateFactory));
  }
}

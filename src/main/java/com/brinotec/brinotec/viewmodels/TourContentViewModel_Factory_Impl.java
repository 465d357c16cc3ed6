/*
 * Adapts TourContentViewModel_Factory to the TourContentViewModel.Factory interface:
 * create(tourId) forwards to the delegate's get(tourId). The two static methods each wrap a new
 * adapter in InstanceFactory, so the returned provider hands back that same adapter on every get.
 * One method returns it as a javax.inject provider and the other as a Dagger provider.
 */
package com.brinotec.brinotec.viewmodels;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TourContentViewModel_Factory_Impl implements TourContentViewModel.Factory {
  private final TourContentViewModel_Factory delegateFactory;

  TourContentViewModel_Factory_Impl(TourContentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TourContentViewModel create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<TourContentViewModel.Factory> create(
      TourContentViewModel_Factory delegateFactory) {
    // All view model creation goes through the single delegate factory held by this one adapter.
    return InstanceFactory.create(new TourContentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TourContentViewModel.Factory> createFactoryProvider(
      TourContentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TourContentViewModel_Factory_Impl(delegateFactory));
  }
}

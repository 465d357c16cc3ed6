/*
 * Implements MABracketPhotoHandlerImpl.Factory by forwarding create(tourId) to a held
 * MABracketPhotoHandlerImpl_Factory, so callers supply only the TourId. The two static methods
 * wrap one such adapter in an InstanceFactory, which returns that same adapter on every get. They
 * differ only in which Provider type they return.
 */
package com.brinotec.brinotec.features.capture.uwahdr.domain;

import com.brinotec.brinotec.core.TourId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MABracketPhotoHandlerImpl_Factory_Impl implements MABracketPhotoHandlerImpl.Factory {
  private final MABracketPhotoHandlerImpl_Factory delegateFactory;

  MABracketPhotoHandlerImpl_Factory_Impl(MABracketPhotoHandlerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MABracketPhotoHandlerImpl create(TourId tourId) {
    return delegateFactory.get(tourId);
  }

  public static Provider<MABracketPhotoHandlerImpl.Factory> create(
      MABracketPhotoHandlerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MABracketPhotoHandlerImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MABracketPhotoHandlerImpl.Factory> createFactoryProvider(
      MABracketPhotoHandlerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MABracketPhotoHandlerImpl_Factory_Impl(delegateFactory));
  }
}

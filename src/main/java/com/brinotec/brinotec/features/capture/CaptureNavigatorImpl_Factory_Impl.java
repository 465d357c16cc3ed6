/*
 * Implements CaptureNavigatorImpl.Factory by forwarding create's LifecycleOwner and
 * ActivityResultCaller unchanged to the delegate's get, which supplies the other twelve
 * dependencies. Both static methods wrap one new adapter in InstanceFactory, so the returned
 * provider hands back that same adapter on every request. They differ only in the declared
 * Provider type they return.
 */
package com.brinotec.brinotec.features.capture;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CaptureNavigatorImpl_Factory_Impl implements CaptureNavigatorImpl.Factory {
  private final CaptureNavigatorImpl_Factory delegateFactory;

  CaptureNavigatorImpl_Factory_Impl(CaptureNavigatorImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CaptureNavigatorImpl create(LifecycleOwner lifecycleOwner, ActivityResultCaller caller) {
    return delegateFactory.get(lifecycleOwner, caller);
  }

  public static Provider<CaptureNavigatorImpl.Factory> create(
      CaptureNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CaptureNavigatorImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CaptureNavigatorImpl.Factory> createFactoryProvider(
      CaptureNavigatorImpl_Factory delegateFactory) {
    return InstanceFactory.create(new CaptureNavigatorImpl_Factory_Impl(delegateFactory));
  }
}

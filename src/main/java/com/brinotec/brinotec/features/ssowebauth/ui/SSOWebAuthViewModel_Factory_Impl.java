/*
 * Exposes SSOWebAuthViewModel_Factory through the SSOWebAuthViewModel.Factory interface by
 * forwarding create to the delegate's get. The static helpers wrap a new adapter in
 * InstanceFactory, which keeps returning that same adapter.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SSOWebAuthViewModel_Factory_Impl implements SSOWebAuthViewModel.Factory {
  private final SSOWebAuthViewModel_Factory delegateFactory;

  SSOWebAuthViewModel_Factory_Impl(SSOWebAuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SSOWebAuthViewModel create(SSOPartner partner) {
    // A new view model is built on every call, even when the same partner is passed twice.
    return delegateFactory.get(partner);
  }

  public static Provider<SSOWebAuthViewModel.Factory> create(
      SSOWebAuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SSOWebAuthViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as Dagger's Provider instead of javax.inject's.
   */
  public static dagger.internal.Provider<SSOWebAuthViewModel.Factory> createFactoryProvider(
      SSOWebAuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SSOWebAuthViewModel_Factory_Impl(delegateFactory));
  }
}

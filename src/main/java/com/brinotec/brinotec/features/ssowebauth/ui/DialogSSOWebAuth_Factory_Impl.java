/*
 * Adapts DialogSSOWebAuth_Factory to the DialogSSOWebAuth.Factory interface, so callers pass a
 * partner and a callback to create and get back a new dialog. The static methods wrap one new
 * adapter in an InstanceFactory, a provider that returns that same adapter on every call.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import com.brinotec.brinotec.api.v4.utils.CResult;
import com.brinotec.brinotec.features.ssowebauth.data.SSOPartner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSSOWebAuth_Factory_Impl implements DialogSSOWebAuth.Factory {
  private final DialogSSOWebAuth_Factory delegateFactory;

  DialogSSOWebAuth_Factory_Impl(DialogSSOWebAuth_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogSSOWebAuth create(SSOPartner partner,
      Function1<? super CResult<String>, Unit> authCallback) {
    // Each call goes through the delegate, so each one returns a new dialog built with a freshly
    // fetched activity.
    return delegateFactory.get(partner, authCallback);
  }

  public static Provider<DialogSSOWebAuth.Factory> create(DialogSSOWebAuth_Factory delegateFactory) {
    return InstanceFactory.create(new DialogSSOWebAuth_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as the javax.inject create but is typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<DialogSSOWebAuth.Factory> createFactoryProvider(
      DialogSSOWebAuth_Factory delegateFactory) {
    return InstanceFactory.create(new DialogSSOWebAuth_Factory_Impl(delegateFactory));
  }
}

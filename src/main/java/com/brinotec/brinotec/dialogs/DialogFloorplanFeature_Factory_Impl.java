/*
 * Adapts a DialogFloorplanFeature_Factory to the DialogFloorplanFeature.Factory interface, so any
 * caller of that interface's create() gets a dialog built by the delegate's get().
 */
package com.brinotec.brinotec.dialogs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogFloorplanFeature_Factory_Impl implements DialogFloorplanFeature.Factory {
  private final DialogFloorplanFeature_Factory delegateFactory;

  DialogFloorplanFeature_Factory_Impl(DialogFloorplanFeature_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogFloorplanFeature create() {
    return delegateFactory.get();
  }

  /**
   * Wraps one new adapter in a Provider that hands back that same adapter on every get().
   */
  public static Provider<DialogFloorplanFeature.Factory> create(
      DialogFloorplanFeature_Factory delegateFactory) {
    return InstanceFactory.create(new DialogFloorplanFeature_Factory_Impl(delegateFactory));
  }
}

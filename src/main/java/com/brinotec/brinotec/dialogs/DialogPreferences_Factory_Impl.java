/*
 * Adapts DialogPreferences_Factory to the DialogPreferences.Factory interface. create() forwards
 * to the delegate's get(). The static create wraps a single adapter in an InstanceFactory, so
 * every lookup of that provider returns the same adapter.
 */
package com.brinotec.brinotec.dialogs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogPreferences_Factory_Impl implements DialogPreferences.Factory {
  private final DialogPreferences_Factory delegateFactory;

  DialogPreferences_Factory_Impl(DialogPreferences_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogPreferences create() {
    return delegateFactory.get();
  }

  public static Provider<DialogPreferences.Factory> create(
      DialogPreferences_Factory delegateFactory) {
    return InstanceFactory.create(new DialogPreferences_Factory_Impl(delegateFactory));
  }
}

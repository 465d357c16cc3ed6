/*
 * Adapts DialogSetPhoneNumber_Factory to the DialogSetPhoneNumber.Factory interface. create()
 * forwards to the delegate's get(), and the static create wraps one shared adapter in an
 * InstanceFactory.
 */
package com.brinotec.brinotec.dialogs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogSetPhoneNumber_Factory_Impl implements DialogSetPhoneNumber.Factory {
  private final DialogSetPhoneNumber_Factory delegateFactory;

  DialogSetPhoneNumber_Factory_Impl(DialogSetPhoneNumber_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogSetPhoneNumber create() {
    return delegateFactory.get();
  }

  public static Provider<DialogSetPhoneNumber.Factory> create(
      DialogSetPhoneNumber_Factory delegateFactory) {
    return InstanceFactory.create(new DialogSetPhoneNumber_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts DialogPushNickname_Factory to the DialogPushNickname.Factory interface. create() forwards
 * to the delegate's get(), and the static create wraps one shared adapter in an InstanceFactory.
 */
package com.brinotec.brinotec.dialogs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogPushNickname_Factory_Impl implements DialogPushNickname.Factory {
  private final DialogPushNickname_Factory delegateFactory;

  DialogPushNickname_Factory_Impl(DialogPushNickname_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogPushNickname create() {
    return delegateFactory.get();
  }

  public static Provider<DialogPushNickname.Factory> create(
      DialogPushNickname_Factory delegateFactory) {
    return InstanceFactory.create(new DialogPushNickname_Factory_Impl(delegateFactory));
  }
}

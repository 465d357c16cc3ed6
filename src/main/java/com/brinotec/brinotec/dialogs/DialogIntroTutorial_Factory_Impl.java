/*
 * Adapts a DialogIntroTutorial_Factory to the DialogIntroTutorial.Factory interface, so any caller
 * of that interface's create() gets a dialog built by the delegate's get().
 */
package com.brinotec.brinotec.dialogs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogIntroTutorial_Factory_Impl implements DialogIntroTutorial.Factory {
  private final DialogIntroTutorial_Factory delegateFactory;

  DialogIntroTutorial_Factory_Impl(DialogIntroTutorial_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogIntroTutorial create() {
    return delegateFactory.get();
  }

  /**
   * Wraps one new adapter in a Provider that returns that same adapter on every get().
   */
  public static Provider<DialogIntroTutorial.Factory> create(
      DialogIntroTutorial_Factory delegateFactory) {
    return InstanceFactory.create(new DialogIntroTutorial_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts DialogSynchro_Factory to the DialogSynchro.Factory interface, forwarding each create call
 * straight to the delegate's get. Both static methods wrap one new adapter in an InstanceFactory,
 * so the provider they return always hands out that same adapter. The two methods differ only in
 * the Provider type they return.
 */
package com.brinotec.brinotec.dialogs;

import com.brinotec.brinotec.viewmodels.SynchroViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogSynchro_Factory_Impl implements DialogSynchro.Factory {
  private final DialogSynchro_Factory delegateFactory;

  DialogSynchro_Factory_Impl(DialogSynchro_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogSynchro create(SynchroViewModel synchroViewModel) {
    return delegateFactory.get(synchroViewModel);
  }

  public static Provider<DialogSynchro.Factory> create(DialogSynchro_Factory delegateFactory) {
    return InstanceFactory.create(new DialogSynchro_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DialogSynchro.Factory> createFactoryProvider(
      DialogSynchro_Factory delegateFactory) {
    return InstanceFactory.create(new DialogSynchro_Factory_Impl(delegateFactory));
  }
}

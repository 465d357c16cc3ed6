/*
 * Fills the dialogSynchroFactory field of a DialogSynchroFragment with a factory taken from a
 * Dagger provider. Either create overload builds the injector, and the javax.inject variant wraps
 * its provider first, so the field always holds a dagger.internal.Provider. On every call,
 * injectMembers asks the provider for a value and passes it to the static setter. Code that
 * already holds a factory can call that setter directly.
 */
package com.brinotec.brinotec.dialogs;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogSynchroFragment_MembersInjector implements MembersInjector<DialogSynchroFragment> {
  private final Provider<DialogSynchro.Factory> dialogSynchroFactoryProvider;

  public DialogSynchroFragment_MembersInjector(
      Provider<DialogSynchro.Factory> dialogSynchroFactoryProvider) {
    this.dialogSynchroFactoryProvider = dialogSynchroFactoryProvider;
  }

  public static MembersInjector<DialogSynchroFragment> create(
      Provider<DialogSynchro.Factory> dialogSynchroFactoryProvider) {
    return new DialogSynchroFragment_MembersInjector(dialogSynchroFactoryProvider);
  }

  public static MembersInjector<DialogSynchroFragment> create(
      javax.inject.Provider<DialogSynchro.Factory> dialogSynchroFactoryProvider) {
    return new DialogSynchroFragment_MembersInjector(Providers.asDaggerProvider(dialogSynchroFactoryProvider));
  }

  @Override
  public void injectMembers(DialogSynchroFragment instance) {
    injectDialogSynchroFactory(instance, dialogSynchroFactoryProvider.get());
  }

  public static void injectDialogSynchroFactory(DialogSynchroFragment instance,
      DialogSynchro.Factory dialogSynchroFactory) {
    instance.dialogSynchroFactory = dialogSynchroFactory;
  }
}

/*
 * Fills the dialogAddTourFactory field of a DialogAddTourFragment from a provider held by this
 * injector. It is built through either create overload, and the one taking a javax.inject.Provider
 * wraps it into dagger's Provider first. injectMembers asks the provider for a factory and hands
 * it to the static setter. The setter writes the field directly, so that field must be reachable
 * from this package.
 */
package com.brinotec.brinotec.dialogs;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogAddTourFragment_MembersInjector implements MembersInjector<DialogAddTourFragment> {
  private final Provider<DialogAddTour.Factory> dialogAddTourFactoryProvider;

  public DialogAddTourFragment_MembersInjector(
      Provider<DialogAddTour.Factory> dialogAddTourFactoryProvider) {
    this.dialogAddTourFactoryProvider = dialogAddTourFactoryProvider;
  }

  public static MembersInjector<DialogAddTourFragment> create(
      Provider<DialogAddTour.Factory> dialogAddTourFactoryProvider) {
    return new DialogAddTourFragment_MembersInjector(dialogAddTourFactoryProvider);
  }

  public static MembersInjector<DialogAddTourFragment> create(
      javax.inject.Provider<DialogAddTour.Factory> dialogAddTourFactoryProvider) {
    return new DialogAddTourFragment_MembersInjector(Providers.asDaggerProvider(dialogAddTourFactoryProvider));
  }

  @Override
  public void injectMembers(DialogAddTourFragment instance) {
    // A factory is requested from the provider on each injection rather than cached in this
    // injector.
    injectDialogAddTourFactory(instance, dialogAddTourFactoryProvider.get());
  }

  public static void injectDialogAddTourFactory(DialogAddTourFragment instance,
      DialogAddTour.Factory dialogAddTourFactory) {
    instance.dialogAddTourFactory = dialogAddTourFactory;
  }
}

/*
 * Adapts DialogAddTour_Factory to the DialogAddTour.Factory interface, so a caller holding the
 * interface passes only the view model and gets a new dialog back. Both static methods wrap a new
 * adapter in an InstanceFactory, which returns that one adapter on every get. They differ only in
 * the provider type they return.
 */
package com.brinotec.brinotec.dialogs;

import com.brinotec.brinotec.viewmodels.AddTourViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DialogAddTour_Factory_Impl implements DialogAddTour.Factory {
  private final DialogAddTour_Factory delegateFactory;

  DialogAddTour_Factory_Impl(DialogAddTour_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DialogAddTour create(AddTourViewModel addTourViewModel) {
    return delegateFactory.get(addTourViewModel);
  }

  public static Provider<DialogAddTour.Factory> create(DialogAddTour_Factory delegateFactory) {
    return InstanceFactory.create(new DialogAddTour_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DialogAddTour.Factory> createFactoryProvider(
      DialogAddTour_Factory delegateFactory) {
    return InstanceFactory.create(new DialogAddTour_Factory_Impl(delegateFactory));
  }
}

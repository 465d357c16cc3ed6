/*
 * Builds DialogAddTour from a ComponentActivity provider plus a view model given at call time.
 * Because one argument comes from the caller, this class does not implement dagger's Factory. get
 * reads the activity provider on each call and passes both values to newInstance, which calls the
 * constructor. DialogAddTour_Factory_Impl wraps this class behind the DialogAddTour.Factory
 * interface.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.viewmodels.AddTourViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogAddTour_Factory {
  private final Provider<ComponentActivity> activityProvider;

  public DialogAddTour_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public DialogAddTour get(AddTourViewModel addTourViewModel) {
    return newInstance(activityProvider.get(), addTourViewModel);
  }

  public static DialogAddTour_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new DialogAddTour_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DialogAddTour_Factory create(Provider<ComponentActivity> activityProvider) {
    return new DialogAddTour_Factory(activityProvider);
  }

  public static DialogAddTour newInstance(ComponentActivity activity,
      AddTourViewModel addTourViewModel) {
    return new DialogAddTour(activity, addTourViewModel);
  }
}

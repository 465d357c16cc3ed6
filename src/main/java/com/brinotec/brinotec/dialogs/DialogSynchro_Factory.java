/*
 * Builds DialogSynchro instances from a SynchroViewModel given by the caller and a
 * ComponentActivity taken from a provider. Because get needs the view model as an argument, this
 * class cannot serve as a no-argument provider. DialogSynchro_Factory_Impl wraps it and calls get
 * once per create. The static newInstance skips the provider, so the caller must pass both values.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.viewmodels.SynchroViewModel;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogSynchro_Factory {
  private final Provider<ComponentActivity> activityProvider;

  public DialogSynchro_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public DialogSynchro get(SynchroViewModel viewModel) {
    // The activity is read from the provider on each call, so every dialog gets whatever activity
    // the provider returns at that moment.
    return newInstance(viewModel, activityProvider.get());
  }

  public static DialogSynchro_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new DialogSynchro_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DialogSynchro_Factory create(Provider<ComponentActivity> activityProvider) {
    return new DialogSynchro_Factory(activityProvider);
  }

  public static DialogSynchro newInstance(SynchroViewModel viewModel, ComponentActivity activity) {
    return new DialogSynchro(viewModel, activity);
  }
}

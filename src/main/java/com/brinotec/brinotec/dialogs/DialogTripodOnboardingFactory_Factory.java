/*
 * Supplies DialogTripodOnboardingFactory objects to Dagger as a no-argument Factory, since its
 * only input, a ComponentActivity, comes from a provider. Each get call reads the activity from
 * that provider and builds a new DialogTripodOnboardingFactory through newInstance, so nothing is
 * cached here. The two create overloads differ only in whether the incoming provider is a
 * javax.inject one that must be wrapped first.
 */
package com.brinotec.brinotec.dialogs;

import androidx.activity.ComponentActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogTripodOnboardingFactory_Factory implements Factory<DialogTripodOnboardingFactory> {
  private final Provider<ComponentActivity> activityProvider;

  public DialogTripodOnboardingFactory_Factory(Provider<ComponentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogTripodOnboardingFactory get() {
    return newInstance(activityProvider.get());
  }

  public static DialogTripodOnboardingFactory_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider) {
    return new DialogTripodOnboardingFactory_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DialogTripodOnboardingFactory_Factory create(
      Provider<ComponentActivity> activityProvider) {
    return new DialogTripodOnboardingFactory_Factory(activityProvider);
  }

  public static DialogTripodOnboardingFactory newInstance(ComponentActivity activity) {
    return new DialogTripodOnboardingFactory(activity);
  }
}

/*
 * Dagger Factory that turns the Activity from its provider into a TourOwner through
 * ActivityModule's tourOwner method. Each get call fetches the Activity again and calls the
 * module; this class stores no result.
 */
package com.brinotec.brinotec.di;

import android.app.Activity;

import com.brinotec.brinotec.core.TourOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityModule_TourOwnerFactory implements Factory<TourOwner> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_TourOwnerFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TourOwner get() {
    return tourOwner(activityProvider.get());
  }

  public static ActivityModule_TourOwnerFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider type the constructor takes.
    return new ActivityModule_TourOwnerFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static ActivityModule_TourOwnerFactory create(Provider<Activity> activityProvider) {
    return new ActivityModule_TourOwnerFactory(activityProvider);
  }

  public static TourOwner tourOwner(Activity activity) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.tourOwner(activity));
  }
}

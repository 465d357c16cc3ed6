/*
 * Dagger Factory that supplies a ComponentActivity by taking an Activity from its provider and
 * passing it to ActivityModule's componentActivity. The two create overloads accept either
 * provider type and wrap a javax.inject one into Dagger's own. The static componentActivity method
 * can be called directly, without a factory instance.
 */
package com.brinotec.brinotec.di;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityModule_ComponentActivityFactory implements Factory<ComponentActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ComponentActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ComponentActivity get() {
    return componentActivity(activityProvider.get());
  }

  public static ActivityModule_ComponentActivityFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new ActivityModule_ComponentActivityFactory(Providers.asDaggerProvider(activityProvider));
  }

  public static ActivityModule_ComponentActivityFactory create(Provider<Activity> activityProvider) {
    return new ActivityModule_ComponentActivityFactory(activityProvider);
  }

  public static ComponentActivity componentActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.componentActivity(activity));
  }
}

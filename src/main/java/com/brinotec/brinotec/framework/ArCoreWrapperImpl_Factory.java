/*
 * Supplies ArCoreWrapperImpl instances for Dagger. get asks the activity provider for an Activity
 * on every call and builds a new wrapper from it. The two create overloads accept either provider
 * type, adapting a javax.inject.Provider with Providers.asDaggerProvider.
 */
package com.brinotec.brinotec.framework;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArCoreWrapperImpl_Factory implements Factory<ArCoreWrapperImpl> {
  private final Provider<Activity> activityProvider;

  public ArCoreWrapperImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArCoreWrapperImpl get() {
    return newInstance(activityProvider.get());
  }

  public static ArCoreWrapperImpl_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new ArCoreWrapperImpl_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static ArCoreWrapperImpl_Factory create(Provider<Activity> activityProvider) {
    return new ArCoreWrapperImpl_Factory(activityProvider);
  }

  public static ArCoreWrapperImpl newInstance(Activity activity) {
    return new ArCoreWrapperImpl(activity);
  }
}

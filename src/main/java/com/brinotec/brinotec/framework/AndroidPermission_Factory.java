/*
 * Supplies AndroidPermission instances to Dagger. get() takes an Activity from the held Provider
 * on each call and builds a new instance each time. create wraps a provider, and newInstance
 * builds one directly from an Activity.
 */
package com.brinotec.brinotec.framework;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPermission_Factory implements Factory<AndroidPermission> {
  private final Provider<Activity> activityProvider;

  public AndroidPermission_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidPermission get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidPermission_Factory create(Provider<Activity> activityProvider) {
    return new AndroidPermission_Factory(activityProvider);
  }

  public static AndroidPermission newInstance(Activity activity) {
    return new AndroidPermission(activity);
  }
}

/*
 * Supplies PermissionRequesterImpl by resolving an Activity and an AndroidPermission from stored
 * providers on each get() and passing them to the constructor through newInstance. create() and
 * the constructor are interchangeable ways to obtain the factory.
 */
package com.brinotec.brinotec.framework.permissions;

import android.app.Activity;

import com.brinotec.brinotec.framework.AndroidPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequesterImpl_Factory implements Factory<PermissionRequesterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  public PermissionRequesterImpl_Factory(Provider<Activity> activityProvider,
      Provider<AndroidPermission> androidPermissionProvider) {
    this.activityProvider = activityProvider;
    this.androidPermissionProvider = androidPermissionProvider;
  }

  @Override
  public PermissionRequesterImpl get() {
    // The Activity is taken at the moment get() runs, so each requester is bound to whatever
    // Activity the provider returns then.
    return newInstance(activityProvider.get(), androidPermissionProvider.get());
  }

  public static PermissionRequesterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<AndroidPermission> androidPermissionProvider) {
    return new PermissionRequesterImpl_Factory(activityProvider, androidPermissionProvider);
  }

  public static PermissionRequesterImpl newInstance(Activity activity,
      AndroidPermission androidPermission) {
    return new PermissionRequesterImpl(activity, androidPermission);
  }
}

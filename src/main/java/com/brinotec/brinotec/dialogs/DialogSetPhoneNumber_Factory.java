/*
 * Creates DialogSetPhoneNumber with the activity resolved from its provider on each get().
 * newInstance is the one place here that calls the constructor, and create() builds this factory
 * from the provider.
 */
package com.brinotec.brinotec.dialogs;

import android.app.Activity;

import javax.inject.Provider;

public final class DialogSetPhoneNumber_Factory {
  private final Provider<Activity> activityProvider;

  public DialogSetPhoneNumber_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public DialogSetPhoneNumber get() {
    return newInstance(activityProvider.get());
  }

  public static DialogSetPhoneNumber_Factory create(Provider<Activity> activityProvider) {
    return new DialogSetPhoneNumber_Factory(activityProvider);
  }

  public static DialogSetPhoneNumber newInstance(Activity activity) {
    return new DialogSetPhoneNumber(activity);
  }
}

/*
 * Supplies an AppCompatActivity to Dagger's object graph by taking an Activity from an injected
 * provider and handing it to ActivityModule.INSTANCE.appCompatActivity. Both the instance get()
 * path and the static create and appCompatActivity entry points go through that one conversion.
 */
package com.brinotec.brinotec.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_AppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity(activityProvider.get());
  }

  public static ActivityModule_AppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_AppCompatActivityFactory(activityProvider);
  }

  public static AppCompatActivity appCompatActivity(Activity activity) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so no
    // null AppCompatActivity is passed on.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.appCompatActivity(activity));
  }
}

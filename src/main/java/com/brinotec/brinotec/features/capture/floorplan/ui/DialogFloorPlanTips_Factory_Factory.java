/*
 * Supplies DialogFloorPlanTips.Factory objects to Dagger. get reads an Activity and a
 * RemoteUrlProvider from the two stored providers and passes them to newInstance, which calls the
 * Factory constructor. create only wraps the providers, so nothing is resolved until get runs.
 */
package com.brinotec.brinotec.features.capture.floorplan.ui;

import android.app.Activity;

import com.brinotec.brinotec.framework.RemoteUrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogFloorPlanTips_Factory_Factory implements Factory<DialogFloorPlanTips.Factory> {
  private final Provider<Activity> activityProvider;

  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  public DialogFloorPlanTips_Factory_Factory(Provider<Activity> activityProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    this.activityProvider = activityProvider;
    this.remoteUrlProvider = remoteUrlProvider;
  }

  @Override
  public DialogFloorPlanTips.Factory get() {
    // The activity provider is read before the URL provider, and each call builds a new Factory
    // instead of reusing one.
    return newInstance(activityProvider.get(), remoteUrlProvider.get());
  }

  public static DialogFloorPlanTips_Factory_Factory create(Provider<Activity> activityProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    return new DialogFloorPlanTips_Factory_Factory(activityProvider, remoteUrlProvider);
  }

  public static DialogFloorPlanTips.Factory newInstance(Activity activity,
      RemoteUrlProvider remoteUrlProvider) {
    return new DialogFloorPlanTips.Factory(activity, remoteUrlProvider);
  }
}

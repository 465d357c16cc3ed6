/*
 * Builds DialogFloorPlanTips by taking the activity and RemoteUrlProvider from Dagger providers
 * and the onProceed callback from the caller. get combines the two kinds of input, and newInstance
 * does the actual construction.
 */
package com.brinotec.brinotec.features.capture.floorplan.ui;

import androidx.activity.ComponentActivity;

import com.brinotec.brinotec.framework.RemoteUrlProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogFloorPlanTips_Factory {
  private final Provider<ComponentActivity> activityProvider;

  private final Provider<RemoteUrlProvider> remoteUrlProvider;

  public DialogFloorPlanTips_Factory(Provider<ComponentActivity> activityProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    this.activityProvider = activityProvider;
    this.remoteUrlProvider = remoteUrlProvider;
  }

  /**
   * Asks both providers on every call, so whether the dialogs share the same activity and
   * RemoteUrlProvider depends on how those providers are scoped.
   */
  public DialogFloorPlanTips get(Function0<Unit> onProceed) {
    return newInstance(activityProvider.get(), remoteUrlProvider.get(), onProceed);
  }

  public static DialogFloorPlanTips_Factory create(
      javax.inject.Provider<ComponentActivity> activityProvider,
      javax.inject.Provider<RemoteUrlProvider> remoteUrlProvider) {
    // This overload wraps javax.inject providers as Dagger providers; the next overload takes
    // Dagger providers as they are.
    return new DialogFloorPlanTips_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(remoteUrlProvider));
  }

  public static DialogFloorPlanTips_Factory create(
      Provider<ComponentActivity> activityProvider,
      Provider<RemoteUrlProvider> remoteUrlProvider) {
    return new DialogFloorPlanTips_Factory(activityProvider, remoteUrlProvider);
  }

  /**
   * Builds the dialog directly from the given values, with no providers involved.
   */
  public static DialogFloorPlanTips newInstance(ComponentActivity activity,
      RemoteUrlProvider remoteUrlProvider, Function0<Unit> onProceed) {
    return new DialogFloorPlanTips(activity, remoteUrlProvider, onProceed);
  }
}

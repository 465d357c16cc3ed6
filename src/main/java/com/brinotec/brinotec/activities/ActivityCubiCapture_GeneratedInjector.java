/*
 * Hilt entry point installed in the activity component that injects the annotated fields of an
 * ActivityCubiCapture.
 */
package com.brinotec.brinotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityCubiCapture_GeneratedInjector {
  void injectActivityCubiCapture(ActivityCubiCapture activityCubiCapture);
}

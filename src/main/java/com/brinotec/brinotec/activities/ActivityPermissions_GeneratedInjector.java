/*
 * Hilt entry point installed in the activity component that injects the annotated fields of an
 * ActivityPermissions.
 */
package com.brinotec.brinotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityPermissions_GeneratedInjector {
  void injectActivityPermissions(ActivityPermissions activityPermissions);
}

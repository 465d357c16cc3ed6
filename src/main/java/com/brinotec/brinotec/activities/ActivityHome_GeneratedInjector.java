/*
 * Hilt entry point in the activity component that injects an ActivityHome's annotated fields.
 */
package com.brinotec.brinotec.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityHome_GeneratedInjector {
  void injectActivityHome(ActivityHome activityHome);
}

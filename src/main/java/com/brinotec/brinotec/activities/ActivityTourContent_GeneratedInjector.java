/*
 * Declares one method that takes an ActivityTourContent so its dependencies can be injected.
 */
package com.brinotec.brinotec.activities;

public interface ActivityTourContent_GeneratedInjector {
  void injectActivityTourContent(ActivityTourContent activityTourContent);
}

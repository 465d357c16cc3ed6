/*
 * Declares the method through which an ActivityCredits instance receives its injected members.
 */
package com.brinotec.brinotec.features.inapppurchases.ui;

public interface ActivityCredits_GeneratedInjector {
  void injectActivityCredits(ActivityCredits activityCredits);
}

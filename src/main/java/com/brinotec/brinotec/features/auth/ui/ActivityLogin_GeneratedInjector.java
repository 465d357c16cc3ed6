/*
 * Declares the single method through which an ActivityLogin receives its injected members.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface ActivityLogin_GeneratedInjector {
  void injectActivityLogin(ActivityLogin activityLogin);
}

/*
 * Declares the method through which an ActivityLogin.FragmentSplashScreen gets its dependencies
 * injected.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface ActivityLogin_FragmentSplashScreen_GeneratedInjector {
  void injectActivityLogin_FragmentSplashScreen(
      ActivityLogin.FragmentSplashScreen activityLogin_FragmentSplashScreen);
}

/*
 * Declares one method that has an ActivityLogin.FragmentLoginForm injected by whatever component
 * implements it.
 */
package com.brinotec.brinotec.features.auth.ui;

public interface ActivityLogin_FragmentLoginForm_GeneratedInjector {
  void injectActivityLogin_FragmentLoginForm(
      ActivityLogin.FragmentLoginForm activityLogin_FragmentLoginForm);
}

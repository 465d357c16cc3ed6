/*
 * Declares a hook that injects dependencies into ActivityRicohValidation instances.
 */
package com.brinotec.brinotec.activities;

public interface ActivityRicohValidation_GeneratedInjector {
  void injectActivityRicohValidation(ActivityRicohValidation activity);
}

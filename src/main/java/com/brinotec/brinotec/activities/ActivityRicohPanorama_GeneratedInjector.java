/*
 * Declares a hook that injects dependencies into ActivityRicohPanorama instances.
 */
package com.brinotec.brinotec.activities;

public interface ActivityRicohPanorama_GeneratedInjector {
  void injectActivityRicohPanorama(ActivityRicohPanorama activity);
}

/*
 * Declares a single method that injects dependencies into a MainActivityHDRCameraDemo.
 */
package com.brinotec.brinotec.activities;

public interface MainActivityHDRCameraDemo_GeneratedInjector {
  void injectMainActivityHDRCameraDemo(MainActivityHDRCameraDemo mainActivityHDRCameraDemo);
}

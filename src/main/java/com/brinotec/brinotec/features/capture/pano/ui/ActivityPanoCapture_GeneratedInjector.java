/*
 * Declares the method a component calls to inject members into an ActivityPanoCapture.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

public interface ActivityPanoCapture_GeneratedInjector {
  void injectActivityPanoCapture(ActivityPanoCapture activityPanoCapture);
}

/*
 * Declares the one method through which Hilt injects an ActivityVideoCapture.
 */
package com.brinotec.brinotec.features.capture.video.ui;

public interface ActivityVideoCapture_GeneratedInjector {
  void injectActivityVideoCapture(ActivityVideoCapture activityVideoCapture);
}

/*
 * Declares the one callback that injects dependencies into an ActivityUWAPhotoCapture instance.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

public interface ActivityUWAPhotoCapture_GeneratedInjector {
  void injectActivityUWAPhotoCapture(ActivityUWAPhotoCapture activityUWAPhotoCapture);
}

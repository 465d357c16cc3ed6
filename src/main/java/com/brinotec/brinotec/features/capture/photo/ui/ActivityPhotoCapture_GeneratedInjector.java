/*
 * Declares the one method through which a component injects an ActivityPhotoCapture's members.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public interface ActivityPhotoCapture_GeneratedInjector {
  void injectActivityPhotoCapture(ActivityPhotoCapture activityPhotoCapture);
}

/*
 * Declares one method that takes an ActivityWebPanoPreview so its dependencies can be injected.
 */
package com.brinotec.brinotec.activities;

public interface ActivityWebPanoPreview_GeneratedInjector {
  void injectActivityWebPanoPreview(ActivityWebPanoPreview activityWebPanoPreview);
}

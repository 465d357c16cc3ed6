/*
 * Hilt entry-point interface through which the component injects ActivityVideoGallery fields.
 */
package com.brinotec.brinotec.features.gallery.video;

public interface ActivityVideoGallery_GeneratedInjector {
  void injectActivityVideoGallery(ActivityVideoGallery activityVideoGallery);
}

/*
 * Hilt entry-point interface through which the component injects ActivityPhotoGallery fields.
 */
package com.brinotec.brinotec.features.gallery.photo;

public interface ActivityPhotoGallery_GeneratedInjector {
  void injectActivityPhotoGallery(ActivityPhotoGallery activityPhotoGallery);
}

/*
 * Declares the hook through which the component fills an ActivityVideoProjectGallery's injected
 * members.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

public interface ActivityVideoProjectGallery_GeneratedInjector {
  void injectActivityVideoProjectGallery(
      ActivityVideoProjectGallery activityVideoProjectGallery);
}

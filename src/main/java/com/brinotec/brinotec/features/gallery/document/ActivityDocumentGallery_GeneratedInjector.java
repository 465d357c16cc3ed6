/*
 * Hook a component implements to inject an ActivityDocumentGallery's fields.
 */
package com.brinotec.brinotec.features.gallery.document;

public interface ActivityDocumentGallery_GeneratedInjector {
  void injectActivityDocumentGallery(ActivityDocumentGallery activityDocumentGallery);
}

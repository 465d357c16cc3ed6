/*
 * Hook through which a component injects an existing DocumentOverlay's fields.
 */
package com.brinotec.brinotec.features.documentscanner.views;

public interface DocumentOverlay_GeneratedInjector {
  void injectDocumentOverlay(DocumentOverlay documentOverlay);
}

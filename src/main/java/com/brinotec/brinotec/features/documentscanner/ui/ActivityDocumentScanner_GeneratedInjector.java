/*
 * Declares the single method a Hilt component implements to inject an ActivityDocumentScanner.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public interface ActivityDocumentScanner_GeneratedInjector {
  void injectActivityDocumentScanner(ActivityDocumentScanner activityDocumentScanner);
}

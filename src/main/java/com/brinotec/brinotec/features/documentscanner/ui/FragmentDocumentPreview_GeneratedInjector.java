/*
 * Declares the method a Hilt component implements to inject a FragmentDocumentPreview.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public interface FragmentDocumentPreview_GeneratedInjector {
  void injectFragmentDocumentPreview(FragmentDocumentPreview fragmentDocumentPreview);
}

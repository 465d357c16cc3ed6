/*
 * Declares the method a Hilt component implements to inject a FragmentDocumentPreviewCrop.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public interface FragmentDocumentPreviewCrop_GeneratedInjector {
  void injectFragmentDocumentPreviewCrop(FragmentDocumentPreviewCrop fragmentDocumentPreviewCrop);
}

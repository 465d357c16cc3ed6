/*
 * Declares the method a Hilt component implements to inject a FragmentDocumentCapture.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

public interface FragmentDocumentCapture_GeneratedInjector {
  void injectFragmentDocumentCapture(FragmentDocumentCapture fragmentDocumentCapture);
}

/*
 * Navigation actions available from the document capture screen: one to the preview, and one that
 * returns to the start, shared with the scanner graph.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.DocumentScannerGraphDirections;
import com.brinotec.brinotec.R;

public class FragmentDocumentCaptureDirections {
  private FragmentDocumentCaptureDirections() {
  }

  public static NavDirections actionShowPreview() {
    return new ActionOnlyNavDirections(R.id.action_show_preview);
  }

  public static NavDirections actionToStart() {
    return DocumentScannerGraphDirections.actionToStart();
  }
}

/*
 * Navigation actions from the cropped-preview screen: discard the preview, or go back to the
 * start. The start action is reused from DocumentScannerGraphDirections, not declared here.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.DocumentScannerGraphDirections;
import com.brinotec.brinotec.R;

public class FragmentDocumentPreviewCropDirections {
  private FragmentDocumentPreviewCropDirections() {
  }

  public static NavDirections actionDiscardPreview() {
    return new ActionOnlyNavDirections(R.id.action_discard_preview);
  }

  public static NavDirections actionToStart() {
    return DocumentScannerGraphDirections.actionToStart();
  }
}

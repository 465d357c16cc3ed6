/*
 * Navigation actions from the preview screen: on to the cropped preview, discard the preview, or
 * back to the start through the action shared by the whole scanner graph.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.DocumentScannerGraphDirections;
import com.brinotec.brinotec.R;

public class FragmentDocumentPreviewDirections {
  private FragmentDocumentPreviewDirections() {
  }

  public static NavDirections actionShowPreviewCropped() {
    return new ActionOnlyNavDirections(R.id.action_show_preview_cropped);
  }

  public static NavDirections actionDiscardPreview() {
    // Uses the same action id as the crop screen's discard action.
    return new ActionOnlyNavDirections(R.id.action_discard_preview);
  }

  public static NavDirections actionToStart() {
    return DocumentScannerGraphDirections.actionToStart();
  }
}

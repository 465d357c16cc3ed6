/*
 * Navigation directions for the document scanner graph; actionToStart wraps R.id.action_to_start
 * with no arguments.
 */
package com.brinotec.brinotec;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DocumentScannerGraphDirections {
  private DocumentScannerGraphDirections() {
  }

  public static NavDirections actionToStart() {
    return new ActionOnlyNavDirections(R.id.action_to_start);
  }
}

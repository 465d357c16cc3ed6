/*
 * Builds navigation directions for the camera fragment; its one action carries only a destination
 * id and passes no arguments.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.R;

public class FragmentUWAPhotoCameraDirections {
  private FragmentUWAPhotoCameraDirections() {
  }

  public static NavDirections actionValidatePhoto() {
    return new ActionOnlyNavDirections(R.id.action_validate_photo);
  }
}

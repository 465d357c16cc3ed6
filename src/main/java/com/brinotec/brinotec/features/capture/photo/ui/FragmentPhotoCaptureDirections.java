/*
 * Gives the photo capture screen two navigation actions, one to validate the photo and one to open
 * settings. Each is a NavDirections that carries only an action id and no arguments.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.capture.R;

public class FragmentPhotoCaptureDirections {
  private FragmentPhotoCaptureDirections() {
  }

  public static NavDirections actionValidatePhoto() {
    return new ActionOnlyNavDirections(R.id.action_validate_photo);
  }

  public static NavDirections actionOpenSettings() {
    return new ActionOnlyNavDirections(R.id.action_open_settings);
  }
}

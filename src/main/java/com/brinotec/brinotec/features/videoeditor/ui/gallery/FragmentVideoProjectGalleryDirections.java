/*
 * Supplies the navigation action that opens the options destination from the project gallery
 * fragment, as a NavDirections value with no arguments.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;

/**
 * Directions to other destinations from {@link FragmentVideoProjectGallery}.
 */
public class FragmentVideoProjectGalleryDirections {
  private FragmentVideoProjectGalleryDirections() {
  }

  public static NavDirections actionOpenOptions() {
    // The action carries only its id, with no argument bundle.
    return new ActionOnlyNavDirections(R.id.action_open_options);
  }
}

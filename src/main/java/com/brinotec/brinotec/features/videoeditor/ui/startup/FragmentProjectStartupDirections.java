/*
 * Supplies the navigation action that leads from the project startup screen to the video editor.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;

/**
 * Navigation action directions for the project startup screen.
 */
public class FragmentProjectStartupDirections {
  private FragmentProjectStartupDirections() {
  }

  public static NavDirections actionOpenVideoEditor() {
    // An action-only direction carries no arguments, and the destination comes entirely from this
    // action id in the navigation graph.
    return new ActionOnlyNavDirections(R.id.action_open_video_editor);
  }
}

/*
 * Creates navigation directions for the four actions that leave the video project settings screen.
 * Each is an ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinotec.brinotec.features.videoeditor.R;

public class FragmentVideoProjectSettingsDirections {
  private FragmentVideoProjectSettingsDirections() {
  }

  /**
   * Passing the result to a NavController follows action_select_theme, and the target comes from
   * the navigation graph entry for that id.
   */
  public static NavDirections actionSelectTheme() {
    return new ActionOnlyNavDirections(R.id.action_select_theme);
  }

  public static NavDirections actionSelectInfo() {
    return new ActionOnlyNavDirections(R.id.action_select_info);
  }

  public static NavDirections actionSelectMusic() {
    return new ActionOnlyNavDirections(R.id.action_select_music);
  }

  public static NavDirections actionSelectTransition() {
    return new ActionOnlyNavDirections(R.id.action_select_transition);
  }
}

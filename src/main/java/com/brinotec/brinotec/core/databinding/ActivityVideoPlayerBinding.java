/*
 * Gives typed access to the close icon and the player in the activity_video_player layout. Both
 * inflate overloads build the view tree and pass its root to bind, which finds each child by ID
 * and returns a binding or throws naming the first ID not found.
 */
package com.brinotec.brinotec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.core.R;
import com.brinotec.nodes.icons.NodesIcon;
import com.brinotec.nodes.video.NodesPlayer;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodesIcon buttonClose;

  @NonNull
  public final NodesPlayer player;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull NodesIcon buttonClose, @NonNull NodesPlayer player) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters; attaching
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID just searched: if the close icon exists but the player
    // does not, the message names the player resource.
    missingId: {
      id = R.id.button_close;
      NodesIcon buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.player;
      NodesPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, buttonClose, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

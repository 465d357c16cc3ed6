/*
 * Binds a layout whose root element is itself the player control view, so the root and the single
 * exposed field are the same object. inflate creates the view detached, adds it to the parent only
 * on request, and bind casts the root without any child lookup.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.nodes.R;

public final class NodesPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final PlayerControlView rootView;

  @NonNull
  public final PlayerControlView playerControlView;

  private NodesPlayerControlViewBinding(@NonNull PlayerControlView rootView,
      @NonNull PlayerControlView playerControlView) {
    this.rootView = rootView;
    this.playerControlView = playerControlView;
  }

  @Override
  @NonNull
  public PlayerControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params while attaching is left to the
    // addView below, so the view is attached at most once.
    View root = inflater.inflate(R.layout.nodes_player_control_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesPlayerControlViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PlayerControlView playerControlView = (PlayerControlView) rootView;

    return new NodesPlayerControlViewBinding((PlayerControlView) rootView, playerControlView);
  }
}

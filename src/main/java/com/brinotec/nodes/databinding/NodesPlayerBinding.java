/*
 * Wraps a layout whose views are inflated straight into a caller-given parent, so the parent
 * itself is the binding's root. inflate adds the layout's views to the parent and hands the parent
 * to bind. bind looks up the controls and player views by id and fails with the resource name of
 * the first one absent.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.video.NodesVideoControls;

public final class NodesPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NodesVideoControls controls;

  @NonNull
  public final PlayerView playerView;

  private NodesPlayerBinding(@NonNull View rootView, @NonNull NodesVideoControls controls,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.controls = controls;
    this.playerView = playerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesPlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Required because the views are inflated into the parent and the parent becomes the root, so
    // there is no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.nodes_player, parent);
    // bind gets the parent, not a returned view, so the search covers the parent's whole tree and
    // the binding's root is the parent.
    return bind(parent);
  }

  @NonNull
  public static NodesPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.controls;
      NodesVideoControls controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new NodesPlayerBinding(rootView, controls, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

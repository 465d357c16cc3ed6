/*
 * Binds the player control view layout to typed fields; its ids come from the media3 UI library's
 * resources rather than this module's. Unlike the other bindings here, the layout is inflated
 * straight into a caller-supplied parent and bind runs on that parent. The parent itself therefore
 * becomes the root, and the layout's children join it directly. bind checks eight required
 * children in a fixed order and reports the first absent one by resource name.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;

public final class NodesExoStyledPlayerControlViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; after inflate this is the parent ViewGroup, not a
   * view from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoBottomBar;

  @NonNull
  public final FrameLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final FrameLayout exoTime;

  private NodesExoStyledPlayerControlViewBinding(@NonNull View rootView,
      @NonNull LinearLayout exoBottomBar, @NonNull FrameLayout exoCenterControls,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull FrameLayout exoTime) {
    this.rootView = rootView;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoTime = exoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's children must be placed into an
   * existing group.
   */
  @NonNull
  public static NodesExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite the annotation, so a null parent fails here with the message
    // "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the tree is already in
    // place and no addView step follows.
    inflater.inflate(R.layout.nodes_exo_styled_player_control_view, parent);
    // Binds the parent, so every child lookup below searches the parent's whole subtree, including
    // any views it held before inflating.
    return bind(parent);
  }

  @NonNull
  public static NodesExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Ids are read from androidx.media3.ui.R; id keeps the last one tried, so a missing
    // exo_position, for example, leaves that id for the error message.
    missingId: {
      id = androidx.media3.ui.R.id.exo_bottom_bar;
      LinearLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_center_controls;
      FrameLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_time;
      FrameLayout exoTime = ViewBindings.findChildViewById(rootView, id);
      if (exoTime == null) {
        break missingId;
      }

      // rootView is passed without a cast because the field is a plain View, so any view type can
      // serve as root here.
      return new NodesExoStyledPlayerControlViewBinding(rootView, exoBottomBar, exoCenterControls,
          exoControlsBackground, exoDuration, exoPlayPause, exoPosition, exoProgressPlaceholder,
          exoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

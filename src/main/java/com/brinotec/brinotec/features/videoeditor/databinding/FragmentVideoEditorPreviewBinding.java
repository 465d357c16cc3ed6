/*
 * Binds the fragment_video_editor_preview layout into typed fields: a ConstraintLayout root with
 * an image overlay, a NodesPlayerControlView, a media3 PlayerView and a VideoEditorToolbar. The
 * inflate overloads inflate the layout and delegate to bind. bind validates the root type first,
 * then looks up each child by id in a fixed order and throws as soon as one is absent. Because the
 * root doubles as the constraintLayout field, it is cast once and stored twice.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.video.NodesPlayerControlView;

public final class FragmentVideoEditorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageOverlay;

  @NonNull
  public final NodesPlayerControlView playerControlView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentVideoEditorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageOverlay,
      @NonNull NodesPlayerControlView playerControlView, @NonNull PlayerView playerView,
      @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageOverlay = imageOverlay;
    this.playerControlView = playerControlView;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent rather than the
    // root that bind works on.
    View root = inflater.inflate(R.layout.fragment_video_editor_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditorPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Unlike the child lookups, this cast comes first. A root that is not a ConstraintLayout
      // throws ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_overlay;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast to the declared type, so a view with this id but another class throws
      // ClassCastException.
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.player_control_view;
      NodesPlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout.
      return new FragmentVideoEditorPreviewBinding((ConstraintLayout) rootView, constraintLayout,
          imageOverlay, playerControlView, playerView, toolbar);
    }
    // Example: if image_overlay and player_control_view are found but player_view is not, the
    // block is left with id set to R.id.player_view. The message then ends with that id's
    // package:id/player_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

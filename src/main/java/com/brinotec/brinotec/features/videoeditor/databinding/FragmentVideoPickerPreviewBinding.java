/*
 * Binds the fragment_video_picker_preview layout into typed fields: a ConstraintLayout root with a
 * close icon, a confirm button, a toolbar guideline and a NodesPlayerView. The inflate overloads
 * inflate the layout and defer to bind. bind looks up the four children in field order and fails
 * on the first one missing. The instance is created only once all four are present.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.icons.NodesIcon;
import com.brinotec.nodes.video.NodesPlayerView;

public final class FragmentVideoPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesIcon buttonClose;

  @NonNull
  public final NodesPrimaryButton buttonConfirm;

  /**
   * A Guideline is bound like the other children, so layout code can read or move it through this
   * field.
   */
  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final NodesPlayerView playerView;

  private FragmentVideoPickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesIcon buttonClose, @NonNull NodesPrimaryButton buttonConfirm,
      @NonNull Guideline guidelineToolbar, @NonNull NodesPlayerView playerView) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.guidelineToolbar = guidelineToolbar;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent.
    View root = inflater.inflate(R.layout.fragment_video_picker_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPickerPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_close;
      NodesIcon buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      NodesPrimaryButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.guideline_toolbar;
      // Even a Guideline must be present, so removing it from the layout makes bind throw.
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      NodesPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass. A different root
      // type then throws ClassCastException instead of the missing-view error.
      return new FragmentVideoPickerPreviewBinding((ConstraintLayout) rootView, buttonClose,
          buttonConfirm, guidelineToolbar, playerView);
    }
    // Example: if button_close is absent, id still equals R.id.button_close and the later lookups
    // never run, so only that first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

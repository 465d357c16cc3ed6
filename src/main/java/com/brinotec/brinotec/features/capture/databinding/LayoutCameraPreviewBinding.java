/*
 * Gives the camera preview layout typed access to its preview view and the views laid out with it:
 * grid lines, orientation guide, freeze-frame image, tap-to-focus indicator, and the clean-lens
 * container with its text. Callers get an instance from inflate, which inflates the layout and
 * calls bind, or from bind on an existing root. bind checks the eight child views in a fixed order
 * and throws on the first one missing, so all fields are non-null afterwards. The root is exposed
 * both by getRoot and by the constraintLayout field.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.common.ui.GridOverlay;
import com.brinotec.brinotec.features.capture.common.ui.OrientationGuideView;

public final class LayoutCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout captureLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout containerCleanLens;

  @NonNull
  public final GridOverlay gridLines;

  @NonNull
  public final ImageView imageFreezeFrame;

  @NonNull
  public final OrientationGuideView orientationGuide;

  /**
   * This is the androidx.camera PreviewView, while the capture screen binding types a view under
   * the same preview_view id as CameraXPreviewView; each binding casts the lookup to its own type.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView tapToFocusIndicator;

  @NonNull
  public final TextView textCleanLens;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private LayoutCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout captureLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout containerCleanLens, @NonNull GridOverlay gridLines,
      @NonNull ImageView imageFreezeFrame, @NonNull OrientationGuideView orientationGuide,
      @NonNull PreviewView previewView, @NonNull ImageView tapToFocusIndicator,
      @NonNull TextView textCleanLens) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.constraintLayout = constraintLayout;
    this.containerCleanLens = containerCleanLens;
    this.gridLines = gridLines;
    this.imageFreezeFrame = imageFreezeFrame;
    this.orientationGuide = orientationGuide;
    this.previewView = previewView;
    this.tapToFocusIndicator = tapToFocusIndicator;
    this.textCleanLens = textCleanLens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root; attaching to parent
   * is a separate step that requires parent to be non-null.
   */
  @NonNull
  public static LayoutCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id holds the id being looked up, so the message names the first missing view; with
    // capture_layout absent the block exits before the root is cast, so a missing view is reported
    // ahead of a wrong root type.
    missingId: {
      id = R.id.capture_layout;
      FrameLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      // Cast right after the first lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException here once capture_layout was found, before the remaining seven lookups.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container_clean_lens;
      FrameLayout containerCleanLens = ViewBindings.findChildViewById(rootView, id);
      if (containerCleanLens == null) {
        break missingId;
      }

      id = R.id.grid_lines;
      GridOverlay gridLines = ViewBindings.findChildViewById(rootView, id);
      if (gridLines == null) {
        break missingId;
      }

      id = R.id.image_freeze_frame;
      ImageView imageFreezeFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFreezeFrame == null) {
        break missingId;
      }

      id = R.id.orientation_guide;
      OrientationGuideView orientationGuide = ViewBindings.findChildViewById(rootView, id);
      if (orientationGuide == null) {
        break missingId;
      }

      id = R.id.preview_view;
      // Fails with ClassCastException if the view with this id is not a PreviewView.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tap_to_focus_indicator;
      ImageView tapToFocusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tapToFocusIndicator == null) {
        break missingId;
      }

      id = R.id.text_clean_lens;
      TextView textCleanLens = ViewBindings.findChildViewById(rootView, id);
      if (textCleanLens == null) {
        break missingId;
      }

      return new LayoutCameraPreviewBinding((ConstraintLayout) rootView, captureLayout,
          constraintLayout, containerCleanLens, gridLines, imageFreezeFrame, orientationGuide,
          previewView, tapToFocusIndicator, textCleanLens);
    }
    // Builds the message from the full package:id/name resource name; an id unknown to these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the video capture screen typed access to the views of its layout, so each one is found
 * once instead of on every use. Both inflate overloads end in bind, and a caller that already
 * holds an inflated root can call bind directly. bind checks every required view in a fixed order
 * and throws on the first absent one, so an instance exists only when all of its fields refer to
 * real views. The constraintLayout field and getRoot return the same root view object.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.brinotec.features.capture.common.ui.RearLensSelection;
import com.brinotec.nodes.button.NodesCaptureIconButton;

/**
 * Instances come only from bind, through the private constructor, and hold references to views
 * inside the bound hierarchy.
 */
public final class FragmentVideoCaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout before storing it, so a root of
   * any other type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesCaptureIconButton buttonExit;

  @NonNull
  public final NodesCaptureIconButton buttonGallery;

  @NonNull
  public final ImageView buttonRecord;

  @NonNull
  public final NodesCaptureIconButton buttonSelfie;

  @NonNull
  public final NodesCaptureIconButton buttonStabilization;

  @NonNull
  public final RotateLayout chronoLayout;

  @NonNull
  public final TextView chronometer;

  /**
   * Taken from the root by a cast in bind, not by an id lookup, so it is the very object held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CameraXPreviewView previewView;

  @NonNull
  public final ImageView redCircle;

  @NonNull
  public final RearLensSelection selectionRearLens;

  /**
   * Stores the arguments unchecked; bind reaches this only after every lookup returned a view.
   */
  private FragmentVideoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesCaptureIconButton buttonExit, @NonNull NodesCaptureIconButton buttonGallery,
      @NonNull ImageView buttonRecord, @NonNull NodesCaptureIconButton buttonSelfie,
      @NonNull NodesCaptureIconButton buttonStabilization, @NonNull RotateLayout chronoLayout,
      @NonNull TextView chronometer, @NonNull ConstraintLayout constraintLayout,
      @NonNull CameraXPreviewView previewView, @NonNull ImageView redCircle,
      @NonNull RearLensSelection selectionRearLens) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonGallery = buttonGallery;
    this.buttonRecord = buttonRecord;
    this.buttonSelfie = buttonSelfie;
    this.buttonStabilization = buttonStabilization;
    this.chronoLayout = chronoLayout;
    this.chronometer = chronometer;
    this.constraintLayout = constraintLayout;
    this.previewView = previewView;
    this.redCircle = redCircle;
    this.selectionRearLens = selectionRearLens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not
    // parent; parent only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_video_capture, parent, false);
    // A true attachToParent needs a non-null parent, since with null the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the id that was not
    // found; when several views are missing, the earliest in this order is reported, e.g. with
    // button_gallery and red_circle both absent the message names button_gallery.
    missingId: {
      id = R.id.button_exit;
      NodesCaptureIconButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_gallery;
      NodesCaptureIconButton buttonGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.button_record;
      ImageView buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.button_selfie;
      NodesCaptureIconButton buttonSelfie = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelfie == null) {
        break missingId;
      }

      id = R.id.button_stabilization;
      NodesCaptureIconButton buttonStabilization = ViewBindings.findChildViewById(rootView, id);
      if (buttonStabilization == null) {
        break missingId;
      }

      id = R.id.chrono_layout;
      RotateLayout chronoLayout = ViewBindings.findChildViewById(rootView, id);
      if (chronoLayout == null) {
        break missingId;
      }

      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // No lookup is needed for the root; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven views were found but before preview_view is
      // checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.preview_view;
      CameraXPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.red_circle;
      ImageView redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.selection_rear_lens;
      RearLensSelection selectionRearLens = ViewBindings.findChildViewById(rootView, id);
      if (selectionRearLens == null) {
        break missingId;
      }

      return new FragmentVideoCaptureBinding((ConstraintLayout) rootView, buttonExit, buttonGallery,
          buttonRecord, buttonSelfie, buttonStabilization, chronoLayout, chronometer,
          constraintLayout, previewView, redCircle, selectionRearLens);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message; for
    // an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

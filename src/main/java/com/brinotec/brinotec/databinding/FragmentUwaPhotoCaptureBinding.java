/*
 * Gives typed, non-null fields for the photo capture screen's views, so callers read fields
 * instead of searching by ID. Either inflate overload builds the tree from
 * R.layout.fragment_uwa_photo_capture and passes its root to bind. bind finds each required child
 * and builds the instance only when all of them are present. bind can also be called directly on a
 * tree inflated elsewhere, as long as its root is a ConstraintLayout holding every required ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.nodes.button.NodesCaptureIconButton;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentUwaPhotoCaptureBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCameraCapture;

  @NonNull
  public final NodesCaptureIconButton buttonClose;

  @NonNull
  public final NodesPrimaryButton buttonRotatorConnect;

  @NonNull
  public final NodesCaptureIconButton buttonSettings;

  @NonNull
  public final CameraXPreviewView cameraPreview;

  /**
   * This is not a separate child: bind casts the root into this field, so it holds the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerTimer;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final NodesProgressBar progressBarAzimuth;

  @NonNull
  public final TextSwitcher textAzimuthCountDown;

  @NonNull
  public final TextSwitcher textCountDown;

  @NonNull
  public final TextView textRotatorStatus;

  @NonNull
  public final TextSwitcher textTimer;

  /**
   * The constructor is private so instances come only from bind, which checks every argument for
   * null first.
   */
  private FragmentUwaPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCameraCapture, @NonNull NodesCaptureIconButton buttonClose,
      @NonNull NodesPrimaryButton buttonRotatorConnect,
      @NonNull NodesCaptureIconButton buttonSettings, @NonNull CameraXPreviewView cameraPreview,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout containerTimer,
      @NonNull Guideline guidelineTop, @NonNull NodesProgressBar progressBarAzimuth,
      @NonNull TextSwitcher textAzimuthCountDown, @NonNull TextSwitcher textCountDown,
      @NonNull TextView textRotatorStatus, @NonNull TextSwitcher textTimer) {
    this.rootView = rootView;
    this.buttonCameraCapture = buttonCameraCapture;
    this.buttonClose = buttonClose;
    this.buttonRotatorConnect = buttonRotatorConnect;
    this.buttonSettings = buttonSettings;
    this.cameraPreview = cameraPreview;
    this.constraintLayout = constraintLayout;
    this.containerTimer = containerTimer;
    this.guidelineTop = guidelineTop;
    this.progressBarAzimuth = progressBarAzimuth;
    this.textAzimuthCountDown = textAzimuthCountDown;
    this.textCountDown = textCountDown;
    this.textRotatorStatus = textRotatorStatus;
    this.textTimer = textTimer;
  }

  /**
   * getRoot returns the ConstraintLayout type rather than View, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUwaPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUwaPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false, so the parent only shapes the root's
    // layout params and this method does the attaching itself. A true attachToParent therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_uwa_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUwaPhotoCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of the labeled block to the throw below, with id still holding
    // the ID being sought. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.button_camera_capture;
      // A view found under this ID but of another class fails with ClassCastException at the
      // assignment instead of taking the missing-ID path.
      ImageView buttonCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraCapture == null) {
        break missingId;
      }

      id = R.id.button_close;
      NodesCaptureIconButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_rotator_connect;
      NodesPrimaryButton buttonRotatorConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotatorConnect == null) {
        break missingId;
      }

      id = R.id.button_settings;
      NodesCaptureIconButton buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CameraXPreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root fills constraintLayout without a lookup. This cast, and the one in the return,
      // throw ClassCastException if the bound tree's root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container_timer;
      LinearLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerTimer == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.progress_bar_azimuth;
      NodesProgressBar progressBarAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAzimuth == null) {
        break missingId;
      }

      id = R.id.text_azimuth_count_down;
      TextSwitcher textAzimuthCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textAzimuthCountDown == null) {
        break missingId;
      }

      id = R.id.text_count_down;
      TextSwitcher textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.text_rotator_status;
      TextView textRotatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRotatorStatus == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextSwitcher textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups returned non-null, so every @NonNull field
      // really is filled.
      return new FragmentUwaPhotoCaptureBinding((ConstraintLayout) rootView, buttonCameraCapture,
          buttonClose, buttonRotatorConnect, buttonSettings, cameraPreview, constraintLayout,
          containerTimer, guidelineTop, progressBarAzimuth, textAzimuthCountDown, textCountDown,
          textRotatorStatus, textTimer);
    }
    // Example: if the first four views are found but camera_preview is absent, id still holds
    // R.id.camera_preview. The message then reports that name, and the children after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

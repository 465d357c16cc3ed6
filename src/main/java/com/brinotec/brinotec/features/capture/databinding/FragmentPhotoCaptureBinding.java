/*
 * Binds the fragment_photo_capture layout: a ConstraintLayout root holding the camera preview, its
 * control buttons, the lens and indoor/outdoor selectors, and the timer views. bind looks up the
 * children by ID one at a time. It stops at the first child that is missing and reports that
 * child's resource name in a NullPointerException. inflate builds the tree detached, attaches it
 * to the parent only when asked, and then binds it. The resulting object just holds the found
 * views for the caller.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.brinotec.features.capture.common.ui.IndoorOutdoorButton;
import com.brinotec.brinotec.features.capture.common.ui.RearLensSelection;
import com.brinotec.nodes.button.NodesCaptureIconButton;

public final class FragmentPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCameraCapture;

  @NonNull
  public final NodesCaptureIconButton buttonClose;

  @NonNull
  public final IndoorOutdoorButton buttonIndoorOutdoor;

  @NonNull
  public final NodesCaptureIconButton buttonSettings;

  @NonNull
  public final CameraXPreviewView cameraPreview;

  /**
   * Not found by a child lookup: this is the root view itself, which is also kept in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerTimer;

  /**
   * A ConstraintLayout helper for positioning siblings. It is found by ID like any child, so the
   * layout must define it or binding fails.
   */
  @NonNull
  public final Guideline guidelineTop;

  /**
   * Bound separately from buttonIndoorOutdoor, so both IDs must resolve within the root.
   */
  @NonNull
  public final RotateLayout layoutIndoorOutdoor;

  @NonNull
  public final RearLensSelection selectionRearLens;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textTimer;

  private FragmentPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCameraCapture, @NonNull NodesCaptureIconButton buttonClose,
      @NonNull IndoorOutdoorButton buttonIndoorOutdoor,
      @NonNull NodesCaptureIconButton buttonSettings, @NonNull CameraXPreviewView cameraPreview,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout containerTimer,
      @NonNull Guideline guidelineTop, @NonNull RotateLayout layoutIndoorOutdoor,
      @NonNull RearLensSelection selectionRearLens, @NonNull TextView textCountDown,
      @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.buttonCameraCapture = buttonCameraCapture;
    this.buttonClose = buttonClose;
    this.buttonIndoorOutdoor = buttonIndoorOutdoor;
    this.buttonSettings = buttonSettings;
    this.cameraPreview = cameraPreview;
    this.constraintLayout = constraintLayout;
    this.containerTimer = containerTimer;
    this.guidelineTop = guidelineTop;
    this.layoutIndoorOutdoor = layoutIndoorOutdoor;
    this.selectionRearLens = selectionRearLens;
    this.textCountDown = textCountDown;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attach set to false, so the parent's layout params apply
    // while attachment stays under the explicit check below.
    View root = inflater.inflate(R.layout.fragment_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCaptureBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched; after a break it still holds the failing ID, which
    // the exception reports.
    int id;
    missingId: {
      // Lookups run in a fixed order. If button_close and text_timer are both missing, only
      // button_close is reported, because the search stops at the first failure.
      id = R.id.button_camera_capture;
      ImageView buttonCameraCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraCapture == null) {
        break missingId;
      }

      id = R.id.button_close;
      NodesCaptureIconButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // findChildViewById returns the view typed as the declared variable; if the view under this
      // ID is a different class, the assignment fails with ClassCastException, not with the
      // missing-ID error.
      id = R.id.button_indoor_outdoor;
      IndoorOutdoorButton buttonIndoorOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (buttonIndoorOutdoor == null) {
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

      // There is no lookup here: the constraintLayout field is the root itself, so this step can
      // never fail and leaves id unchanged.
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

      id = R.id.layout_indoor_outdoor;
      RotateLayout layoutIndoorOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndoorOutdoor == null) {
        break missingId;
      }

      id = R.id.selection_rear_lens;
      RearLensSelection selectionRearLens = ViewBindings.findChildViewById(rootView, id);
      if (selectionRearLens == null) {
        break missingId;
      }

      id = R.id.text_count_down;
      TextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.text_timer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPhotoCaptureBinding((ConstraintLayout) rootView, buttonCameraCapture,
          buttonClose, buttonIndoorOutdoor, buttonSettings, cameraPreview, constraintLayout,
          containerTimer, guidelineTop, layoutIndoorOutdoor, selectionRearLens, textCountDown,
          textTimer);
    }
    // Resolves the failed ID to its name of the form package:id/entry, for example ending in
    // id/text_timer when the timer text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_main_activity_camera_validate_preview layout: a LinearLayout
 * root and two ButtonFlat views with the IDs discardcapturepreview and validatecapturepreview.
 * Each inflate overload ends in bind, which returns an instance only when both buttons are found
 * under the root. If a button is absent, bind throws instead of returning a partly filled binding.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ButtonFlat;
import com.brinotec.brinotec.R;

public final class ActivityMainActivityCameraValidatePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonFlat discardcapturepreview;

  @NonNull
  public final ButtonFlat validatecapturepreview;

  private ActivityMainActivityCameraValidatePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonFlat discardcapturepreview, @NonNull ButtonFlat validatecapturepreview) {
    this.rootView = rootView;
    this.discardcapturepreview = discardcapturepreview;
    this.validatecapturepreview = validatecapturepreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainActivityCameraValidatePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainActivityCameraValidatePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_activity_camera_validate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainActivityCameraValidatePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // discardcapturepreview is checked before validatecapturepreview, so if both are absent the
    // exception names discardcapturepreview.
    missingId: {
      id = R.id.discardcapturepreview;
      ButtonFlat discardcapturepreview = ViewBindings.findChildViewById(rootView, id);
      if (discardcapturepreview == null) {
        break missingId;
      }

      id = R.id.validatecapturepreview;
      ButtonFlat validatecapturepreview = ViewBindings.findChildViewById(rootView, id);
      if (validatecapturepreview == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMainActivityCameraValidatePreviewBinding((LinearLayout) rootView,
          discardcapturepreview, validatecapturepreview);
    }
    // Reached only through a break, so id is the ID of the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_options_start_photo_shoot layout, a LinearLayout root with two LinearLayout
 * children used as buttons. Callers inflate it, optionally into a parent, or bind an existing
 * tree; bind looks up both children by id and constructs the binding only when both exist,
 * otherwise throwing a NullPointerException that names the missing id.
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

import com.brinotec.brinotec.R;

public final class DialogOptionsStartPhotoShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonMotorizedWideAngle;

  @NonNull
  public final LinearLayout buttonPhoto;

  private DialogOptionsStartPhotoShootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonMotorizedWideAngle, @NonNull LinearLayout buttonPhoto) {
    this.rootView = rootView;
    this.buttonMotorizedWideAngle = buttonMotorizedWideAngle;
    this.buttonPhoto = buttonPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsStartPhotoShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsStartPhotoShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_options_start_photo_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsStartPhotoShootBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this block means a lookup returned null; id then holds that lookup's id for the
    // message after the block.
    missingId: {
      id = R.id.button_motorized_wide_angle;
      LinearLayout buttonMotorizedWideAngle = ViewBindings.findChildViewById(rootView, id);
      if (buttonMotorizedWideAngle == null) {
        break missingId;
      }

      id = R.id.button_photo;
      LinearLayout buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }

      return new DialogOptionsStartPhotoShootBinding((LinearLayout) rootView,
          buttonMotorizedWideAngle, buttonPhoto);
    }
    // Order matters for the message: button_motorized_wide_angle is checked before button_photo,
    // so if both are missing only the former is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

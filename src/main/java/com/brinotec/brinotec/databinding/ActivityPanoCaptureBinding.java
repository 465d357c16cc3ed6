/*
 * Holds typed references to the activity_pano_capture views: a connect button, left and right
 * buttons, and battery and rotation text views. inflate creates the layout and passes the root to
 * bind. bind looks up all five IDs and returns a binding only when each one is found. Otherwise it
 * throws an exception that names the first ID it could not find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.button.NodesNeutralButton;
import com.brinotec.nodes.button.NodesPrimaryButton;

public final class ActivityPanoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesPrimaryButton buttonConnect;

  @NonNull
  public final NodesNeutralButton buttonLeft;

  @NonNull
  public final NodesNeutralButton buttonRight;

  @NonNull
  public final TextView textBattery;

  @NonNull
  public final TextView textRotating;

  private ActivityPanoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesPrimaryButton buttonConnect, @NonNull NodesNeutralButton buttonLeft,
      @NonNull NodesNeutralButton buttonRight, @NonNull TextView textBattery,
      @NonNull TextView textRotating) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.textBattery = textBattery;
    this.textRotating = textRotating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root and not the
    // parent. Attaching happens in the next step, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_pano_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the listed order, and any null breaks out with id set to that lookup's
    // ID. So if both side buttons are absent, only button_left is reported.
    missingId: {
      id = R.id.button_connect;
      NodesPrimaryButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.button_left;
      NodesNeutralButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      NodesNeutralButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.text_battery;
      TextView textBattery = ViewBindings.findChildViewById(rootView, id);
      if (textBattery == null) {
        break missingId;
      }

      id = R.id.text_rotating;
      TextView textRotating = ViewBindings.findChildViewById(rootView, id);
      if (textRotating == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityPanoCaptureBinding((ConstraintLayout) rootView, buttonConnect, buttonLeft,
          buttonRight, textBattery, textRotating);
    }
    // For example, an absent text_rotating gives a message ending in package:id/text_rotating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

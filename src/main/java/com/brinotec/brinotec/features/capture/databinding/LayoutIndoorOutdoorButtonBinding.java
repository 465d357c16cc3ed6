/*
 * Gives the indoor/outdoor button layout typed access to its two images and its text view. Both
 * inflate overloads inflate the layout and hand its root to bind, which looks up the three
 * children in a fixed order and throws on the first one missing. A returned binding therefore
 * always has all three fields set, and getRoot gives the root ConstraintLayout.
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

import com.brinotec.brinotec.features.capture.R;

public final class LayoutIndoorOutdoorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIndoor;

  @NonNull
  public final ImageView imageOutdoor;

  @NonNull
  public final TextView textIndoorOutdoor;

  /**
   * Reached only from bind after all three lookups; it stores the references without checks.
   */
  private LayoutIndoorOutdoorButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIndoor, @NonNull ImageView imageOutdoor,
      @NonNull TextView textIndoorOutdoor) {
    this.rootView = rootView;
    this.imageIndoor = imageIndoor;
    this.imageOutdoor = imageOutdoor;
    this.textIndoorOutdoor = textIndoorOutdoor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutIndoorOutdoorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndoorOutdoorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_indoor_outdoor_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndoorOutdoorButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id always names the lookup in progress, so the thrown message names the first missing view;
    // e.g. if only text_indoor_outdoor is missing, both images are found and the message names
    // text_indoor_outdoor.
    missingId: {
      id = R.id.image_indoor;
      ImageView imageIndoor = ViewBindings.findChildViewById(rootView, id);
      if (imageIndoor == null) {
        break missingId;
      }

      id = R.id.image_outdoor;
      ImageView imageOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (imageOutdoor == null) {
        break missingId;
      }

      id = R.id.text_indoor_outdoor;
      TextView textIndoorOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (textIndoorOutdoor == null) {
        break missingId;
      }

      return new LayoutIndoorOutdoorButtonBinding((ConstraintLayout) rootView, imageIndoor,
          imageOutdoor, textIndoorOutdoor);
    }
    // The full package:id/name resource name is used for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

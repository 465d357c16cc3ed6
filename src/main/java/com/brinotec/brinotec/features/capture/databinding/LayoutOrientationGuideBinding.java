/*
 * Gives access to the three line images of the orientation guide layout, which is always inflated
 * into a caller-given parent. inflate adds the layout's content to parent and then binds parent
 * itself, so getRoot returns the caller's own view rather than a root the layout created. bind
 * takes any View as root, performs no cast, and throws on the first of the three lines it cannot
 * find.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;

public final class LayoutOrientationGuideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView linePitch;

  @NonNull
  public final ImageView lineRoll;

  @NonNull
  public final ImageView lineRollGuide;

  private LayoutOrientationGuideBinding(@NonNull View rootView, @NonNull ImageView linePitch,
      @NonNull ImageView lineRoll, @NonNull ImageView lineRollGuide) {
    this.rootView = rootView;
    this.linePitch = linePitch;
    this.lineRoll = lineRoll;
    this.lineRollGuide = lineRollGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrientationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit check fails fast with
    // the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because parent is non-null, so no
    // separate addView is needed.
    inflater.inflate(R.layout.layout_orientation_guide, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOrientationGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id names the current lookup; with line_roll missing, line_pitch is found and the message
    // names line_roll.
    missingId: {
      id = R.id.line_pitch;
      ImageView linePitch = ViewBindings.findChildViewById(rootView, id);
      if (linePitch == null) {
        break missingId;
      }

      id = R.id.line_roll;
      ImageView lineRoll = ViewBindings.findChildViewById(rootView, id);
      if (lineRoll == null) {
        break missingId;
      }

      id = R.id.line_roll_guide;
      ImageView lineRollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lineRollGuide == null) {
        break missingId;
      }

      return new LayoutOrientationGuideBinding(rootView, linePitch, lineRoll, lineRollGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

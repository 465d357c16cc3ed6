/*
 * Binds the rear lens selection item layout to typed references for its FrameLayout root,
 * background ImageView and level TextView. The inflate overloads inflate the layout and hand the
 * result to bind, which checks both children before building the binding. If either child is
 * missing, bind throws and no binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;

public final class LayoutRearLensSelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView textLevel;

  private LayoutRearLensSelectionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBackground, @NonNull TextView textLevel) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.textLevel = textLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRearLensSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRearLensSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rear_lens_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRearLensSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first absent one breaks out with id still set to it. If
    // image_background is missing, text_level is never searched and only image_background is named
    // in the exception.
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new LayoutRearLensSelectionItemBinding((FrameLayout) rootView, imageBackground,
          textLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

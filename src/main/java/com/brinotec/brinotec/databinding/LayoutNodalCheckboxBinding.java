/*
 * Binds the three children of the layout_nodal_checkbox layout (a Lottie animation view, an image
 * and a text) to typed fields under a RelativeLayout root. Both inflate methods end in bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when all three are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;

public final class LayoutNodalCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView nodalCheckboxImageLottie;

  @NonNull
  public final ImageView nodalCheckboxImageStyle2;

  @NonNull
  public final TextView nodalCheckboxText;

  private LayoutNodalCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView nodalCheckboxImageLottie,
      @NonNull ImageView nodalCheckboxImageStyle2, @NonNull TextView nodalCheckboxText) {
    this.rootView = rootView;
    this.nodalCheckboxImageLottie = nodalCheckboxImageLottie;
    this.nodalCheckboxImageStyle2 = nodalCheckboxImageStyle2;
    this.nodalCheckboxText = nodalCheckboxText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root itself for bind; a parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_nodal_checkbox, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.nodal_checkbox_image_lottie;
      LottieAnimationView nodalCheckboxImageLottie = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxImageLottie == null) {
        break missingId;
      }

      id = R.id.nodal_checkbox_image_style_2;
      ImageView nodalCheckboxImageStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxImageStyle2 == null) {
        break missingId;
      }

      id = R.id.nodal_checkbox_text;
      TextView nodalCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new LayoutNodalCheckboxBinding((RelativeLayout) rootView, nodalCheckboxImageLottie,
          nodalCheckboxImageStyle2, nodalCheckboxText);
    }
    // getResourceName converts the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

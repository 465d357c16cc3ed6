/*
 * Binds the two required views of the signup phone-verify layout, a LinearLayout container and a
 * status TextView, to typed fields. Inflation from R.layout.layout_signup_phone_verify passes the
 * new root to bind, which checks both ids in order before building the instance.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutSignupPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout digitContainer;

  @NonNull
  public final TextView phoneVerificationStatus;

  private LayoutSignupPhoneVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout digitContainer, @NonNull TextView phoneVerificationStatus) {
    this.rootView = rootView;
    this.digitContainer = digitContainer;
    this.phoneVerificationStatus = phoneVerificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; the root is attached afterwards only
    // when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupPhoneVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If digit_container is missing, the block breaks here with id still set to it, so the
      // status view is never looked up and the message names only digit_container.
      id = R.id.digit_container;
      LinearLayout digitContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer == null) {
        break missingId;
      }

      id = R.id.phone_verification_status;
      TextView phoneVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationStatus == null) {
        break missingId;
      }

      return new LayoutSignupPhoneVerifyBinding((LinearLayout) rootView, digitContainer,
          phoneVerificationStatus);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the signup confirm-details layout to typed fields: three TextInputEditText
 * fields, each paired with its TextInputLayout, plus two NodalCheckBox views. Inflation from
 * R.layout.layout_signup_confirm_details feeds the new root into bind. bind looks up all eight
 * required views in a fixed order and then either builds the instance through the private
 * constructor or throws, naming the first missing id. Fields are final and set once, so a binding
 * always refers to the views of a single inflated root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalCheckBox;

public final class LayoutSignupConfirmDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmEmail;

  @NonNull
  public final TextInputLayout confirmEmailLayout;

  @NonNull
  public final TextInputEditText confirmName;

  @NonNull
  public final TextInputLayout confirmNameLayout;

  @NonNull
  public final NodalCheckBox confirmNewsletter;

  @NonNull
  public final TextInputEditText confirmPhone;

  @NonNull
  public final TextInputLayout confirmPhoneLayout;

  @NonNull
  public final NodalCheckBox confirmPrivacyPolicy;

  /**
   * Private, so instances exist only after bind has confirmed that all eight views are present.
   */
  private LayoutSignupConfirmDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmEmail, @NonNull TextInputLayout confirmEmailLayout,
      @NonNull TextInputEditText confirmName, @NonNull TextInputLayout confirmNameLayout,
      @NonNull NodalCheckBox confirmNewsletter, @NonNull TextInputEditText confirmPhone,
      @NonNull TextInputLayout confirmPhoneLayout, @NonNull NodalCheckBox confirmPrivacyPolicy) {
    this.rootView = rootView;
    this.confirmEmail = confirmEmail;
    this.confirmEmailLayout = confirmEmailLayout;
    this.confirmName = confirmName;
    this.confirmNameLayout = confirmNameLayout;
    this.confirmNewsletter = confirmNewsletter;
    this.confirmPhone = confirmPhone;
    this.confirmPhoneLayout = confirmPhoneLayout;
    this.confirmPrivacyPolicy = confirmPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it on the next lines only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup_confirm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupConfirmDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so the throw below can name the failing view. For
      // example, if both email views exist but confirm_name is absent, the third check breaks with
      // id equal to R.id.confirm_name.
      id = R.id.confirm_email;
      TextInputEditText confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.confirm_email_layout;
      TextInputLayout confirmEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailLayout == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      TextInputEditText confirmName = ViewBindings.findChildViewById(rootView, id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_name_layout;
      TextInputLayout confirmNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmNameLayout == null) {
        break missingId;
      }

      id = R.id.confirm_newsletter;
      NodalCheckBox confirmNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewsletter == null) {
        break missingId;
      }

      id = R.id.confirm_phone;
      TextInputEditText confirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhone == null) {
        break missingId;
      }

      id = R.id.confirm_phone_layout;
      TextInputLayout confirmPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneLayout == null) {
        break missingId;
      }

      id = R.id.confirm_privacy_policy;
      NodalCheckBox confirmPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new LayoutSignupConfirmDetailsBinding((LinearLayout) rootView, confirmEmail,
          confirmEmailLayout, confirmName, confirmNameLayout, confirmNewsletter, confirmPhone,
          confirmPhoneLayout, confirmPrivacyPolicy);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

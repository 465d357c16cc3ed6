/*
 * Turns the password sign-up step layout into an object with typed references to its root and six
 * child views: two checkboxes, a password input, and a privacy-policy error row made of a
 * container, an icon and a text. Either inflate overload loads the layout and passes the root to
 * bind. bind looks up each view by id and hands them all to the private constructor, so it is the
 * one place where lookups happen and fail. Fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalCheckBox;
import com.brinotec.brinotec.framework.design.NodalInput;

public final class LayoutSignup3StepPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the root
   * with its concrete layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodalCheckBox checkboxConfirmNewsletter;

  @NonNull
  public final NodalCheckBox checkboxConfirmPrivacyPolicy;

  @NonNull
  public final LinearLayout confirmPrivacyPolicyContainerError;

  @NonNull
  public final ImageView confirmPrivacyPolicyImageError;

  @NonNull
  public final TextView confirmPrivacyPolicyTextInputError;

  @NonNull
  public final NodalInput inputPassword;

  /**
   * Reached only through bind, which has already checked that every argument is non-null.
   */
  private LayoutSignup3StepPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodalCheckBox checkboxConfirmNewsletter,
      @NonNull NodalCheckBox checkboxConfirmPrivacyPolicy,
      @NonNull LinearLayout confirmPrivacyPolicyContainerError,
      @NonNull ImageView confirmPrivacyPolicyImageError,
      @NonNull TextView confirmPrivacyPolicyTextInputError, @NonNull NodalInput inputPassword) {
    this.rootView = rootView;
    this.checkboxConfirmNewsletter = checkboxConfirmNewsletter;
    this.checkboxConfirmPrivacyPolicy = checkboxConfirmPrivacyPolicy;
    this.confirmPrivacyPolicyContainerError = confirmPrivacyPolicyContainerError;
    this.confirmPrivacyPolicyImageError = confirmPrivacyPolicyImageError;
    this.confirmPrivacyPolicyTextInputError = confirmPrivacyPolicyTextInputError;
    this.inputPassword = inputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignup3StepPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignup3StepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters;
    // attaching is done by hand below. A true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_signup3_step_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignup3StepPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so when a lookup fails and control leaves the
    // block it still names the missing view.
    int id;
    missingId: {
      id = R.id.checkbox_confirm_newsletter;
      NodalCheckBox checkboxConfirmNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirmNewsletter == null) {
        break missingId;
      }

      id = R.id.checkbox_confirm_privacy_policy;
      NodalCheckBox checkboxConfirmPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirmPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.confirm_privacy_policy_container_error;
      LinearLayout confirmPrivacyPolicyContainerError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrivacyPolicyContainerError == null) {
        break missingId;
      }

      id = R.id.confirm_privacy_policy_image_error;
      ImageView confirmPrivacyPolicyImageError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrivacyPolicyImageError == null) {
        break missingId;
      }

      id = R.id.confirm_privacy_policy_text_input_error;
      TextView confirmPrivacyPolicyTextInputError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrivacyPolicyTextInputError == null) {
        break missingId;
      }

      id = R.id.input_password;
      NodalInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutSignup3StepPasswordBinding((ConstraintLayout) rootView,
          checkboxConfirmNewsletter, checkboxConfirmPrivacyPolicy,
          confirmPrivacyPolicyContainerError, confirmPrivacyPolicyImageError,
          confirmPrivacyPolicyTextInputError, inputPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/input_password, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

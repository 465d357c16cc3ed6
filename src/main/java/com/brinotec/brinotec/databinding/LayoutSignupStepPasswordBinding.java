/*
 * Binds the password sign-up step that carries a security title: a ConstraintLayout root with a
 * password input, newsletter and privacy-policy checkboxes, and a title text. Unlike
 * LayoutSignup3StepPasswordBinding, it holds no privacy-policy error views. inflate delegates to
 * bind, which checks the four views in turn and throws a NullPointerException naming the first
 * missing id.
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
import com.brinotec.brinotec.framework.design.NodalCheckBox;
import com.brinotec.brinotec.framework.design.NodalInput;

public final class LayoutSignupStepPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodalCheckBox checkboxConfirmNewsletter;

  @NonNull
  public final NodalCheckBox checkboxConfirmPrivacyPolicy;

  @NonNull
  public final NodalInput inputPassword;

  @NonNull
  public final TextView textSecurityTitle;

  /**
   * The two checkbox parameters share a type, so the argument order in bind must keep matching
   * this list.
   */
  private LayoutSignupStepPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodalCheckBox checkboxConfirmNewsletter,
      @NonNull NodalCheckBox checkboxConfirmPrivacyPolicy, @NonNull NodalInput inputPassword,
      @NonNull TextView textSecurityTitle) {
    this.rootView = rootView;
    this.checkboxConfirmNewsletter = checkboxConfirmNewsletter;
    this.checkboxConfirmPrivacyPolicy = checkboxConfirmPrivacyPolicy;
    this.inputPassword = inputPassword;
    this.textSecurityTitle = textSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStepPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only supplies layout parameters; the
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_signup_step_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStepPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the failure path reads the id of the view that was
      // not found.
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

      id = R.id.input_password;
      NodalInput inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.text_security_title;
      TextView textSecurityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSecurityTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type yields ClassCastException
      // only once all four views exist.
      return new LayoutSignupStepPasswordBinding((ConstraintLayout) rootView,
          checkboxConfirmNewsletter, checkboxConfirmPrivacyPolicy, inputPassword,
          textSecurityTitle);
    }
    // For example, if the layout lacked text_security_title, the first three lookups pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

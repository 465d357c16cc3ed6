/*
 * Binds the information sign-up step: a ConstraintLayout root holding five inputs (company name,
 * email, first name, last name and phone) and two title texts for the company and personal
 * sections. Inflation goes through bind, which resolves all seven views by id and fails on the
 * first one missing, so a returned binding has every field set. The binding keeps no other state.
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
import com.brinotec.brinotec.framework.design.NodalInput;

public final class LayoutSignupStepInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodalInput inputCompanyName;

  @NonNull
  public final NodalInput inputEmail;

  @NonNull
  public final NodalInput inputFirstName;

  @NonNull
  public final NodalInput inputLastName;

  @NonNull
  public final NodalInput inputPhone;

  @NonNull
  public final TextView textCompanyTitle;

  @NonNull
  public final TextView textPersonalTitle;

  /**
   * Five NodalInput and two TextView parameters share types, so the arguments in bind must stay in
   * field order; a swap would still compile.
   */
  private LayoutSignupStepInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodalInput inputCompanyName, @NonNull NodalInput inputEmail,
      @NonNull NodalInput inputFirstName, @NonNull NodalInput inputLastName,
      @NonNull NodalInput inputPhone, @NonNull TextView textCompanyTitle,
      @NonNull TextView textPersonalTitle) {
    this.rootView = rootView;
    this.inputCompanyName = inputCompanyName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
    this.textCompanyTitle = textCompanyTitle;
    this.textPersonalTitle = textPersonalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStepInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStepInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only provides layout parameters. A true flag requires a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_signup_step_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStepInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in alphabetical order of their ids, and id tracks the current one for
      // the error message.
      id = R.id.input_company_name;
      NodalInput inputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyName == null) {
        break missingId;
      }

      id = R.id.input_email;
      NodalInput inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      NodalInput inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      NodalInput inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      NodalInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.text_company_title;
      TextView textCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyTitle == null) {
        break missingId;
      }

      id = R.id.text_personal_title;
      TextView textPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPersonalTitle == null) {
        break missingId;
      }

      // The root is cast only once all seven views are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutSignupStepInformationBinding((ConstraintLayout) rootView, inputCompanyName,
          inputEmail, inputFirstName, inputLastName, inputPhone, textCompanyTitle,
          textPersonalTitle);
    }
    // If, say, input_email and input_phone were both absent, only input_email is reported, because
    // the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

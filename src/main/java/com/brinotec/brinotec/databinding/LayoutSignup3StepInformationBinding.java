/*
 * Binds the signup information step, a ConstraintLayout holding five NodalInput fields for company
 * name, email, first name, last name and phone. The inflate overloads create the layout detached,
 * attach it on request and pass it to bind. bind locates each input by id in alphabetical order of
 * the field names. It either returns a binding with all five inputs or throws naming the first id
 * it cannot find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalInput;

public final class LayoutSignup3StepInformationBinding implements ViewBinding {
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

  private LayoutSignup3StepInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodalInput inputCompanyName, @NonNull NodalInput inputEmail,
      @NonNull NodalInput inputFirstName, @NonNull NodalInput inputLastName,
      @NonNull NodalInput inputPhone) {
    this.rootView = rootView;
    this.inputCompanyName = inputCompanyName;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputPhone = inputPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignup3StepInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignup3StepInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the ConstraintLayout itself is returned and becomes the
    // binding's root. addView handles attachment afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_signup3_step_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignup3StepInformationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the search that returned null. Otherwise the block
    // ends in the return, so the error path runs only on a missing view.
    missingId: {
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

      // Example: a layout with every input except input_phone passes the first four checks and
      // breaks here. The exception then names input_phone.
      id = R.id.input_phone;
      NodalInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five inputs are found. A root of another
      // type fails here with ClassCastException rather than the missing-view message.
      return new LayoutSignup3StepInformationBinding((ConstraintLayout) rootView, inputCompanyName,
          inputEmail, inputFirstName, inputLastName, inputPhone);
    }
    // getResourceName converts the numeric id into its resource name, so the exception identifies
    // the absent input by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

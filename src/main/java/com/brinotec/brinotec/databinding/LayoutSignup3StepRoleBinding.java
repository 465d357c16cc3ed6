/*
 * Binds the role sign-up step, whose root is itself the option group, and exposes that group plus
 * four options: agent, broker, other and photographer. inflate loads the layout and calls bind,
 * which casts the root, looks up each option by id and builds the binding. rootView and
 * optionGroupRole end up as the same object. A missing option aborts with a NullPointerException
 * that names its id.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSignupOption;
import com.brinotec.brinotec.framework.design.NodalSignupOptionGroup;

/**
 * A view binding for {@link NodalSignupOptionGroup}.
 */
public final class LayoutSignup3StepRoleBinding implements ViewBinding {
  /**
   * Same instance as optionGroupRole; held separately so getRoot can return it.
   */
  @NonNull
  private final NodalSignupOptionGroup rootView;

  @NonNull
  public final NodalSignupOptionGroup optionGroupRole;

  @NonNull
  public final NodalSignupOption optionRoleAgent;

  @NonNull
  public final NodalSignupOption optionRoleBroker;

  @NonNull
  public final NodalSignupOption optionRoleOther;

  @NonNull
  public final NodalSignupOption optionRolePhotographer;

  private LayoutSignup3StepRoleBinding(@NonNull NodalSignupOptionGroup rootView,
      @NonNull NodalSignupOptionGroup optionGroupRole,
      @NonNull NodalSignupOption optionRoleAgent, @NonNull NodalSignupOption optionRoleBroker,
      @NonNull NodalSignupOption optionRoleOther,
      @NonNull NodalSignupOption optionRolePhotographer) {
    this.rootView = rootView;
    this.optionGroupRole = optionGroupRole;
    this.optionRoleAgent = optionRoleAgent;
    this.optionRoleBroker = optionRoleBroker;
    this.optionRoleOther = optionRoleOther;
    this.optionRolePhotographer = optionRolePhotographer;
  }

  @Override
  @NonNull
  public NodalSignupOptionGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignup3StepRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignup3StepRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false during inflation, so the parent only lends layout
    // parameters. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup3_step_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignup3StepRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group is the root, so it is obtained by a cast rather than an id lookup. This cast
      // runs first, so a root of the wrong type fails with ClassCastException before any option is
      // searched.
      NodalSignupOptionGroup rootView2 = (NodalSignupOptionGroup) rootView;

      id = R.id.option_role_agent;
      // findChildViewById searches the views below the root, not the root itself.
      NodalSignupOption optionRoleAgent = ViewBindings.findChildViewById(rootView, id);
      if (optionRoleAgent == null) {
        break missingId;
      }

      id = R.id.option_role_broker;
      NodalSignupOption optionRoleBroker = ViewBindings.findChildViewById(rootView, id);
      if (optionRoleBroker == null) {
        break missingId;
      }

      id = R.id.option_role_other;
      NodalSignupOption optionRoleOther = ViewBindings.findChildViewById(rootView, id);
      if (optionRoleOther == null) {
        break missingId;
      }

      id = R.id.option_role_photographer;
      NodalSignupOption optionRolePhotographer = ViewBindings.findChildViewById(rootView, id);
      if (optionRolePhotographer == null) {
        break missingId;
      }

      return new LayoutSignup3StepRoleBinding((NodalSignupOptionGroup) rootView, rootView2,
          optionRoleAgent, optionRoleBroker, optionRoleOther, optionRolePhotographer);
    }
    // id still holds the value set just before the failed lookup, so the message names that
    // option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

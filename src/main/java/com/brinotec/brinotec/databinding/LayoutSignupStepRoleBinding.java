/*
 * Holds typed references to the role-selection signup layout, whose root is a
 * NodalSignupOptionGroup containing four NodalSignupOption children. Both inflate overloads end in
 * bind. bind casts the root, looks up each option by id, and either builds the holder or throws,
 * naming the first id it could not find. optionGroupRole and the private root field are the same
 * view object.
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

public final class LayoutSignupStepRoleBinding implements ViewBinding
{
  /**
   * Private and reachable only through getRoot, which returns it typed as the option group rather
   * than as a plain View.
   */
  @NonNull
  private final NodalSignupOptionGroup rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final NodalSignupOptionGroup optionGroupRole;

  @NonNull
  public final NodalSignupOption optionRoleAgent;

  @NonNull
  public final NodalSignupOption optionRoleOther;

  @NonNull
  public final NodalSignupOption optionRolePhotographer;

  @NonNull
  public final NodalSignupOption optionRoleShortTerm;

  /**
   * Private, so instances come only from bind, after every option has been found non-null.
   */
  private LayoutSignupStepRoleBinding(@NonNull NodalSignupOptionGroup rootView,
      @NonNull NodalSignupOptionGroup optionGroupRole, @NonNull NodalSignupOption optionRoleAgent,
      @NonNull NodalSignupOption optionRoleOther, @NonNull NodalSignupOption optionRolePhotographer,
      @NonNull NodalSignupOption optionRoleShortTerm) {
    this.rootView = rootView;
    this.optionGroupRole = optionGroupRole;
    this.optionRoleAgent = optionRoleAgent;
    this.optionRoleOther = optionRoleOther;
    this.optionRolePhotographer = optionRolePhotographer;
    this.optionRoleShortTerm = optionRoleShortTerm;
  }

  @Override
  @NonNull
  public NodalSignupOptionGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStepRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStepRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. The add happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup_step_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStepRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    NodalSignupOptionGroup optionGroupRole = (NodalSignupOptionGroup) rootView;

    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Lookups run in a fixed order and leave the block at the first null. For example, if both
    // option_role_other and option_role_short_term are absent, only option_role_other is reported.
    // A root that is not a NodalSignupOptionGroup has already thrown ClassCastException at the
    // cast above, before any lookup.
    missingId: {
      id = R.id.option_role_agent;
      NodalSignupOption optionRoleAgent = ViewBindings.findChildViewById(rootView, id);
      if (optionRoleAgent == null) {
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

      id = R.id.option_role_short_term;
      NodalSignupOption optionRoleShortTerm = ViewBindings.findChildViewById(rootView, id);
      if (optionRoleShortTerm == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new LayoutSignupStepRoleBinding((NodalSignupOptionGroup) rootView, optionGroupRole,
          optionRoleAgent, optionRoleOther, optionRolePhotographer, optionRoleShortTerm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the usage-intent sign-up step, whose root is an option group; the binding exposes that
 * group with three options: solo, team and unknown. inflate hands the inflated root to bind, which
 * casts it, finds the options in a fixed order and stops at the first absent one by leaving the
 * labeled block. rootView and optionGroupUsageIntent refer to one object.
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
public final class LayoutSignup3StepUsageIntentBinding implements ViewBinding {
  @NonNull
  private final NodalSignupOptionGroup rootView;

  /**
   * Points to the same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final NodalSignupOptionGroup optionGroupUsageIntent;

  @NonNull
  public final NodalSignupOption optionUsageIntentSolo;

  @NonNull
  public final NodalSignupOption optionUsageIntentTeam;

  @NonNull
  public final NodalSignupOption optionUsageIntentUnknown;

  private LayoutSignup3StepUsageIntentBinding(@NonNull NodalSignupOptionGroup rootView,
      @NonNull NodalSignupOptionGroup optionGroupUsageIntent,
      @NonNull NodalSignupOption optionUsageIntentSolo,
      @NonNull NodalSignupOption optionUsageIntentTeam,
      @NonNull NodalSignupOption optionUsageIntentUnknown) {
    this.rootView = rootView;
    this.optionGroupUsageIntent = optionGroupUsageIntent;
    this.optionUsageIntentSolo = optionUsageIntentSolo;
    this.optionUsageIntentTeam = optionUsageIntentTeam;
    this.optionUsageIntentUnknown = optionUsageIntentUnknown;
  }

  @Override
  @NonNull
  public NodalSignupOptionGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignup3StepUsageIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignup3StepUsageIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root itself only when asked. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_signup3_step_usage_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignup3StepUsageIntentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a NodalSignupOptionGroup fails here with
      // ClassCastException, not with the missing-id message.
      NodalSignupOptionGroup rootView2 = (NodalSignupOptionGroup) rootView;

      // Lookups run in field order. If solo and team are found but unknown is not, id is left at
      // option_usage_intent_unknown, and that is the name reported.
      id = R.id.option_usage_intent_solo;
      NodalSignupOption optionUsageIntentSolo = ViewBindings.findChildViewById(rootView, id);
      if (optionUsageIntentSolo == null) {
        break missingId;
      }

      id = R.id.option_usage_intent_team;
      NodalSignupOption optionUsageIntentTeam = ViewBindings.findChildViewById(rootView, id);
      if (optionUsageIntentTeam == null) {
        break missingId;
      }

      id = R.id.option_usage_intent_unknown;
      NodalSignupOption optionUsageIntentUnknown = ViewBindings.findChildViewById(rootView, id);
      if (optionUsageIntentUnknown == null) {
        break missingId;
      }

      return new LayoutSignup3StepUsageIntentBinding((NodalSignupOptionGroup) rootView, rootView2,
          optionUsageIntentSolo, optionUsageIntentTeam, optionUsageIntentUnknown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

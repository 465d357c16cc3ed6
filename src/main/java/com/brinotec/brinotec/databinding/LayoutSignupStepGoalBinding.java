/*
 * Binds the goal sign-up step, exposing its option-group root and four options: immersive, max
 * reach, pre-qualify and quality assets. inflate loads the layout and delegates to bind, which
 * finds each option by id in order and builds the binding; optionGroupGoal is the root itself. The
 * first option not found ends the lookups and raises a NullPointerException naming its id.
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
public final class LayoutSignupStepGoalBinding implements ViewBinding {
  @NonNull
  private final NodalSignupOptionGroup rootView;

  @NonNull
  public final NodalSignupOption optionGoalImmersive;

  @NonNull
  public final NodalSignupOption optionGoalMaxReach;

  @NonNull
  public final NodalSignupOption optionGoalPreQualify;

  @NonNull
  public final NodalSignupOption optionGoalQualityAssets;

  /**
   * Same object as rootView, passed as the constructor's last argument.
   */
  @NonNull
  public final NodalSignupOptionGroup optionGroupGoal;

  /**
   * Parameter order matches field order, so optionGroupGoal comes last. Swapping two of the
   * NodalSignupOption arguments would still compile and silently assign the wrong options.
   */
  private LayoutSignupStepGoalBinding(@NonNull NodalSignupOptionGroup rootView,
      @NonNull NodalSignupOption optionGoalImmersive,
      @NonNull NodalSignupOption optionGoalMaxReach,
      @NonNull NodalSignupOption optionGoalPreQualify,
      @NonNull NodalSignupOption optionGoalQualityAssets,
      @NonNull NodalSignupOptionGroup optionGroupGoal) {
    this.rootView = rootView;
    this.optionGoalImmersive = optionGoalImmersive;
    this.optionGoalMaxReach = optionGoalMaxReach;
    this.optionGoalPreQualify = optionGoalPreQualify;
    this.optionGoalQualityAssets = optionGoalQualityAssets;
    this.optionGroupGoal = optionGroupGoal;
  }

  @Override
  @NonNull
  public NodalSignupOptionGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching by hand below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup_step_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStepGoalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the missing option.
    missingId: {
      id = R.id.option_goal_immersive;
      NodalSignupOption optionGoalImmersive = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalImmersive == null) {
        break missingId;
      }

      id = R.id.option_goal_max_reach;
      NodalSignupOption optionGoalMaxReach = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalMaxReach == null) {
        break missingId;
      }

      id = R.id.option_goal_pre_qualify;
      NodalSignupOption optionGoalPreQualify = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalPreQualify == null) {
        break missingId;
      }

      id = R.id.option_goal_quality_assets;
      NodalSignupOption optionGoalQualityAssets = ViewBindings.findChildViewById(rootView, id);
      if (optionGoalQualityAssets == null) {
        break missingId;
      }

      // Here the root cast comes after all lookups, so a missing option is reported before a wrong
      // root type could surface as ClassCastException.
      NodalSignupOptionGroup rootView2 = (NodalSignupOptionGroup) rootView;

      return new LayoutSignupStepGoalBinding((NodalSignupOptionGroup) rootView,
          optionGoalImmersive, optionGoalMaxReach, optionGoalPreQualify, optionGoalQualityAssets,
          rootView2);
    }
    // For example, if only option_goal_quality_assets is absent, the first three lookups succeed
    // and id is left at that id, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

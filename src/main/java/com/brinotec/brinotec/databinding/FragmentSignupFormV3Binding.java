/*
 * Binds the signup form layout that has a skip action, a linear progress indicator and six
 * included sections: lines, goal, information, password, role and usage intent. bind resolves
 * thirteen ids in sequence and turns each included container into its nested binding as soon as
 * that container is found. It constructs the object only after the last lookup succeeds. The
 * inflate overloads just load the layout and defer to bind, so a missing view always surfaces as
 * the same exception.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.brinotec.nodes.NodesSeasonalLogo;

public final class FragmentSignupFormV3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedButton buttonNext;

  /**
   * A TextView rather than a button class, so callers attach listeners and styling through the
   * TextView API.
   */
  @NonNull
  public final TextView buttonSkip;

  /**
   * Shares LayoutSignupLinesBinding with the other signup form binding, while the step sections
   * below use the LayoutSignup3 binding types.
   */
  @NonNull
  public final LayoutSignupLinesBinding containerLines;

  @NonNull
  public final LayoutSignup3StepGoalBinding containerStepGoal;

  @NonNull
  public final LayoutSignup3StepInformationBinding containerStepInfo;

  @NonNull
  public final LayoutSignup3StepPasswordBinding containerStepPassword;

  @NonNull
  public final LayoutSignup3StepRoleBinding containerStepRole;

  @NonNull
  public final LayoutSignup3StepUsageIntentBinding containerStepUsageIntent;

  /**
   * A Material progress indicator, so progress is set through its own API rather than a custom
   * bar's.
   */
  @NonNull
  public final LinearProgressIndicator horizontalProgressIndicator;

  @NonNull
  public final NodesSeasonalLogo imageLogo;

  /**
   * A LinearLayout here, and the layout must declare step_content with a compatible class or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout stepContent;

  @NonNull
  public final TextView textStepSubtitle;

  @NonNull
  public final TextView textStepTitle;

  /**
   * Private so instances come only from bind with all references checked non-null.
   */
  private FragmentSignupFormV3Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedButton buttonNext, @NonNull TextView buttonSkip,
      @NonNull LayoutSignupLinesBinding containerLines,
      @NonNull LayoutSignup3StepGoalBinding containerStepGoal,
      @NonNull LayoutSignup3StepInformationBinding containerStepInfo,
      @NonNull LayoutSignup3StepPasswordBinding containerStepPassword,
      @NonNull LayoutSignup3StepRoleBinding containerStepRole,
      @NonNull LayoutSignup3StepUsageIntentBinding containerStepUsageIntent,
      @NonNull LinearProgressIndicator horizontalProgressIndicator,
      @NonNull NodesSeasonalLogo imageLogo, @NonNull LinearLayout stepContent,
      @NonNull TextView textStepSubtitle, @NonNull TextView textStepTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.containerLines = containerLines;
    this.containerStepGoal = containerStepGoal;
    this.containerStepInfo = containerStepInfo;
    this.containerStepPassword = containerStepPassword;
    this.containerStepRole = containerStepRole;
    this.containerStepUsageIntent = containerStepUsageIntent;
    this.horizontalProgressIndicator = horizontalProgressIndicator;
    this.imageLogo = imageLogo;
    this.stepContent = stepContent;
    this.textStepSubtitle = textStepSubtitle;
    this.textStepTitle = textStepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupFormV3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupFormV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_form_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupFormV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_next;
      RoundedButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.container_lines;
      // Kept as a plain View, since only its existence is checked before the nested binding wraps
      // it.
      View containerLines = ViewBindings.findChildViewById(rootView, id);
      if (containerLines == null) {
        break missingId;
      }
      // Built immediately after the null check, so each nested bind only ever receives a found
      // view.
      LayoutSignupLinesBinding binding_containerLines = LayoutSignupLinesBinding.bind(containerLines);

      id = R.id.container_step_goal;
      View containerStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (containerStepGoal == null) {
        break missingId;
      }
      LayoutSignup3StepGoalBinding binding_containerStepGoal = LayoutSignup3StepGoalBinding.bind(containerStepGoal);

      id = R.id.container_step_info;
      View containerStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStepInfo == null) {
        break missingId;
      }
      LayoutSignup3StepInformationBinding binding_containerStepInfo = LayoutSignup3StepInformationBinding.bind(containerStepInfo);

      id = R.id.container_step_password;
      View containerStepPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerStepPassword == null) {
        break missingId;
      }
      LayoutSignup3StepPasswordBinding binding_containerStepPassword = LayoutSignup3StepPasswordBinding.bind(containerStepPassword);

      id = R.id.container_step_role;
      View containerStepRole = ViewBindings.findChildViewById(rootView, id);
      if (containerStepRole == null) {
        break missingId;
      }
      LayoutSignup3StepRoleBinding binding_containerStepRole = LayoutSignup3StepRoleBinding.bind(containerStepRole);

      id = R.id.container_step_usage_intent;
      View containerStepUsageIntent = ViewBindings.findChildViewById(rootView, id);
      if (containerStepUsageIntent == null) {
        break missingId;
      }
      // The last nested binding, and the only section with no counterpart among the other form's
      // step types.
      LayoutSignup3StepUsageIntentBinding binding_containerStepUsageIntent = LayoutSignup3StepUsageIntentBinding.bind(containerStepUsageIntent);

      id = R.id.horizontal_progress_indicator;
      LinearProgressIndicator horizontalProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressIndicator == null) {
        break missingId;
      }

      id = R.id.image_logo;
      NodesSeasonalLogo imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.step_content;
      LinearLayout stepContent = ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.text_step_subtitle;
      TextView textStepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStepSubtitle == null) {
        break missingId;
      }

      id = R.id.text_step_title;
      TextView textStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStepTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. textStepSubtitle and textStepTitle
      // share a type, so swapping them compiles silently.
      return new FragmentSignupFormV3Binding((FrameLayout) rootView, buttonNext, buttonSkip,
          binding_containerLines, binding_containerStepGoal, binding_containerStepInfo,
          binding_containerStepPassword, binding_containerStepRole, binding_containerStepUsageIntent,
          horizontalProgressIndicator, imageLogo, stepContent, textStepSubtitle, textStepTitle);
    }
    // Only a break reaches here, leaving id on the failed lookup. For example, if the first five
    // ids resolve and container_step_password does not, that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

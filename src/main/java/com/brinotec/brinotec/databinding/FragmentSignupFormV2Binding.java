/*
 * Binds the multi-step signup form layout: a FrameLayout root holding navigation buttons, a
 * progress area, title and count texts, and five included step sections. bind checks fifteen ids
 * in a fixed order and wraps each included container in its own binding type through that type's
 * bind. It constructs the object only when every lookup succeeds. The inflate overloads load the
 * layout and delegate to bind, so all null checking lives in one place. Every field is final and
 * set once, which ties the binding to the view tree it was built from.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.brinotec.nodes.NodesSeasonalLogo;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentSignupFormV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so a layout lacking bottom_barrier reports that id even when later views are
   * missing too.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RoundedButton buttonNext;

  @NonNull
  public final ImageView buttonPrevious;

  /**
   * This and the other container_step fields typed as Layout bindings hold nested bindings, not
   * views. Each was built from the container found under the matching id.
   */
  @NonNull
  public final LayoutSignupLinesBinding containerLines;

  @NonNull
  public final LayoutSignupStepGoalBinding containerStepGoal;

  @NonNull
  public final LayoutSignupStepInformationBinding containerStepInfo;

  @NonNull
  public final LayoutSignupStepPasswordBinding containerStepPassword;

  /**
   * Unlike the other container fields this stays a plain FrameLayout, so nothing inside it is
   * bound here.
   */
  @NonNull
  public final FrameLayout containerStepProgress;

  @NonNull
  public final LayoutSignupStepRoleBinding containerStepRole;

  @NonNull
  public final NodesSeasonalLogo imageLogo;

  @NonNull
  public final NodesProgressBar progressStepCount;

  @NonNull
  public final ConstraintLayout stepContent;

  @NonNull
  public final TextView textStepCount;

  @NonNull
  public final TextView textStepSubtitle;

  @NonNull
  public final TextView textStepTitle;

  /**
   * Private so the only route in is bind, which guarantees every argument is non-null.
   */
  private FragmentSignupFormV2Binding(@NonNull FrameLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull RoundedButton buttonNext,
      @NonNull ImageView buttonPrevious, @NonNull LayoutSignupLinesBinding containerLines,
      @NonNull LayoutSignupStepGoalBinding containerStepGoal,
      @NonNull LayoutSignupStepInformationBinding containerStepInfo,
      @NonNull LayoutSignupStepPasswordBinding containerStepPassword,
      @NonNull FrameLayout containerStepProgress,
      @NonNull LayoutSignupStepRoleBinding containerStepRole,
      @NonNull NodesSeasonalLogo imageLogo, @NonNull NodesProgressBar progressStepCount,
      @NonNull ConstraintLayout stepContent, @NonNull TextView textStepCount,
      @NonNull TextView textStepSubtitle, @NonNull TextView textStepTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.containerLines = containerLines;
    this.containerStepGoal = containerStepGoal;
    this.containerStepInfo = containerStepInfo;
    this.containerStepPassword = containerStepPassword;
    this.containerStepProgress = containerStepProgress;
    this.containerStepRole = containerStepRole;
    this.imageLogo = imageLogo;
    this.progressStepCount = progressStepCount;
    this.stepContent = stepContent;
    this.textStepCount = textStepCount;
    this.textStepSubtitle = textStepSubtitle;
    this.textStepTitle = textStepTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupFormV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupFormV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_signup_form_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupFormV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.button_next;
      // The declared type must match the view class in the layout, or the assignment from the
      // generic lookup throws ClassCastException.
      RoundedButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.container_lines;
      // Fetched as a plain View because only its presence matters here. Typed access comes from
      // the nested binding built right after the check.
      View containerLines = ViewBindings.findChildViewById(rootView, id);
      if (containerLines == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      LayoutSignupLinesBinding binding_containerLines = LayoutSignupLinesBinding.bind(containerLines);

      id = R.id.container_step_goal;
      View containerStepGoal = ViewBindings.findChildViewById(rootView, id);
      if (containerStepGoal == null) {
        break missingId;
      }
      LayoutSignupStepGoalBinding binding_containerStepGoal = LayoutSignupStepGoalBinding.bind(containerStepGoal);

      id = R.id.container_step_info;
      View containerStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerStepInfo == null) {
        break missingId;
      }
      LayoutSignupStepInformationBinding binding_containerStepInfo = LayoutSignupStepInformationBinding.bind(containerStepInfo);

      id = R.id.container_step_password;
      View containerStepPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerStepPassword == null) {
        break missingId;
      }
      LayoutSignupStepPasswordBinding binding_containerStepPassword = LayoutSignupStepPasswordBinding.bind(containerStepPassword);

      id = R.id.container_step_progress;
      // No nested binding is built for this container, so it is checked and kept as the
      // FrameLayout itself.
      FrameLayout containerStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerStepProgress == null) {
        break missingId;
      }

      id = R.id.container_step_role;
      View containerStepRole = ViewBindings.findChildViewById(rootView, id);
      if (containerStepRole == null) {
        break missingId;
      }
      LayoutSignupStepRoleBinding binding_containerStepRole = LayoutSignupStepRoleBinding.bind(containerStepRole);

      id = R.id.image_logo;
      NodesSeasonalLogo imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.progress_step_count;
      NodesProgressBar progressStepCount = ViewBindings.findChildViewById(rootView, id);
      if (progressStepCount == null) {
        break missingId;
      }

      id = R.id.step_content;
      ConstraintLayout stepContent = ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.text_step_count;
      TextView textStepCount = ViewBindings.findChildViewById(rootView, id);
      if (textStepCount == null) {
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

      // The arguments must follow the constructor's order. Three are TextViews, so swapping
      // textStepCount, textStepSubtitle or textStepTitle would still compile but wire the wrong
      // views.
      return new FragmentSignupFormV2Binding((FrameLayout) rootView, bottomBarrier, buttonNext,
          buttonPrevious, binding_containerLines, binding_containerStepGoal, binding_containerStepInfo,
          binding_containerStepPassword, containerStepProgress, binding_containerStepRole, imageLogo,
          progressStepCount, stepContent, textStepCount, textStepSubtitle, textStepTitle);
    }
    // id holds the last assignment before the break. For example, if button_next and
    // bottom_barrier resolve but button_previous does not, the message names button_previous.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

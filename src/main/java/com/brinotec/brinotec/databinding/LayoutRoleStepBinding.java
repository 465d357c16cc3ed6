/*
 * Binds the views of the role step layout to typed fields so callers need no id lookups of their
 * own. Either inflate overload builds R.layout.layout_role_step and hands the new root to bind.
 * bind looks up ten required views by id and passes them, with the root, to the private
 * constructor. Every reference is final and set once, and getRoot returns the same root that bind
 * received.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutRoleStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierHorizontal1;

  @NonNull
  public final Barrier barrierHorizontal2;

  @NonNull
  public final LinearLayout containerRoleAgent;

  @NonNull
  public final LinearLayout containerRoleIndividual;

  @NonNull
  public final LinearLayout containerRoleOther;

  @NonNull
  public final LinearLayout containerRolePhotographer;

  @NonNull
  public final ConstraintLayout gridLayout3;

  @NonNull
  public final Guideline guidelineVerticalHalf;

  @NonNull
  public final TextView textRoleSubtitle;

  @NonNull
  public final TextView textRoleTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private LayoutRoleStepBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierHorizontal1, @NonNull Barrier barrierHorizontal2,
      @NonNull LinearLayout containerRoleAgent, @NonNull LinearLayout containerRoleIndividual,
      @NonNull LinearLayout containerRoleOther, @NonNull LinearLayout containerRolePhotographer,
      @NonNull ConstraintLayout gridLayout3, @NonNull Guideline guidelineVerticalHalf,
      @NonNull TextView textRoleSubtitle, @NonNull TextView textRoleTitle) {
    this.rootView = rootView;
    this.barrierHorizontal1 = barrierHorizontal1;
    this.barrierHorizontal2 = barrierHorizontal2;
    this.containerRoleAgent = containerRoleAgent;
    this.containerRoleIndividual = containerRoleIndividual;
    this.containerRoleOther = containerRoleOther;
    this.containerRolePhotographer = containerRolePhotographer;
    this.gridLayout3 = gridLayout3;
    this.guidelineVerticalHalf = guidelineVerticalHalf;
    this.textRoleSubtitle = textRoleSubtitle;
    this.textRoleTitle = textRoleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent without adding it. Attaching happens below only when asked, and then parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_role_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break at any check leaves id naming the view that
      // failed. For example, if barrier_horizontal_1 is found but barrier_horizontal_2 is not, the
      // second check breaks and id still holds R.id.barrier_horizontal_2.
      id = R.id.barrier_horizontal_1;
      Barrier barrierHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal1 == null) {
        break missingId;
      }

      id = R.id.barrier_horizontal_2;
      Barrier barrierHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal2 == null) {
        break missingId;
      }

      id = R.id.container_role_agent;
      LinearLayout containerRoleAgent = ViewBindings.findChildViewById(rootView, id);
      if (containerRoleAgent == null) {
        break missingId;
      }

      id = R.id.container_role_individual;
      LinearLayout containerRoleIndividual = ViewBindings.findChildViewById(rootView, id);
      if (containerRoleIndividual == null) {
        break missingId;
      }

      id = R.id.container_role_other;
      LinearLayout containerRoleOther = ViewBindings.findChildViewById(rootView, id);
      if (containerRoleOther == null) {
        break missingId;
      }

      id = R.id.container_role_photographer;
      LinearLayout containerRolePhotographer = ViewBindings.findChildViewById(rootView, id);
      if (containerRolePhotographer == null) {
        break missingId;
      }

      id = R.id.gridLayout3;
      ConstraintLayout gridLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_half;
      Guideline guidelineVerticalHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalHalf == null) {
        break missingId;
      }

      id = R.id.text_role_subtitle;
      TextView textRoleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRoleSubtitle == null) {
        break missingId;
      }

      id = R.id.text_role_title;
      TextView textRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRoleTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new LayoutRoleStepBinding((LinearLayout) rootView, barrierHorizontal1,
          barrierHorizontal2, containerRoleAgent, containerRoleIndividual, containerRoleOther,
          containerRolePhotographer, gridLayout3, guidelineVerticalHalf, textRoleSubtitle,
          textRoleTitle);
    }
    // Reached only through a break, and only the first missing view in check order is reported,
    // even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

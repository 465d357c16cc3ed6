/*
 * Wraps the views of the dialog_intro_tutorial layout in one object with typed references to its
 * Lottie animation, description text and next button. Both inflate overloads end in bind, which
 * can also be called on a view inflated elsewhere. bind resolves each required child once, then
 * either returns a binding whose fields are all set or throws, so callers never receive a partly
 * filled binding.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;

public final class DialogIntroTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button nextButton;

  private DialogIntroTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView description,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.description = description;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens separately below, so
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_intro_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the view that was not found;
    // with the animation present but the description absent, the message names R.id.description.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException
      // instead of returning a binding.
      return new DialogIntroTutorialBinding((RelativeLayout) rootView, animationView, description,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

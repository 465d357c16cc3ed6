/*
 * Binds the flyup_orientation_reminder layout: a ConstraintLayout root with a Lottie animation
 * view and a title text. inflate creates the tree without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind finds the two children by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.features.capture.R;

public final class FlyupOrientationReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textTitle;

  private FlyupOrientationReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyupOrientationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyupOrientationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives correct layout params; addView below
    // performs the attachment only on request.
    View root = inflater.inflate(R.layout.flyup_orientation_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyupOrientationReminderBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the failure path can report which child was absent.
    int id;
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Reached only if lottie_animation was found; a missing animation view ends the search
      // before the title is looked up, so only that ID is reported.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FlyupOrientationReminderBinding((ConstraintLayout) rootView, lottieAnimation,
          textTitle);
    }
    // Resolved only on failure, so the name lookup adds no cost on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the flyup_video_render layout, whose root is a NestedScrollView, to typed references.
 * These cover an action button, a Lottie animation view, a NodesProgressBar and three TextViews
 * for progress, progress duration and title. inflate builds the hierarchy detached, optionally
 * adds it to a parent, then defers to bind. bind finds the six children by id one after another
 * and constructs the object only once all six are non-null. Otherwise it throws a
 * NullPointerException carrying the missing child's resource name.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.button.NodesSecondaryButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FlyupVideoRenderBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other flyup bindings here, this root is a
   * NestedScrollView, and getRoot returns that narrower type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NodesSecondaryButton buttonAction;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final NodesProgressBar progressCircleCut;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressDuration;

  @NonNull
  public final TextView textTitle;

  private FlyupVideoRenderBinding(@NonNull NestedScrollView rootView,
      @NonNull NodesSecondaryButton buttonAction,
      @NonNull LottieAnimationView progressAnimation,
      @NonNull NodesProgressBar progressCircleCut, @NonNull TextView textProgress,
      @NonNull TextView textProgressDuration, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.progressAnimation = progressAnimation;
    this.progressCircleCut = progressCircleCut;
    this.textProgress = textProgress;
    this.textProgressDuration = textProgressDuration;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyupVideoRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyupVideoRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to inflate, so the inflater returns the root itself. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flyup_video_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyupVideoRenderBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // The order is button_action, progress_animation, progress_circle_cut, text_progress,
    // text_progress_duration, text_title. If text_progress is absent, id is R.id.text_progress
    // when the block exits and the last two are never searched.
    missingId: {
      id = R.id.button_action;
      // A view found under this id but of another class fails the assignment with
      // ClassCastException rather than reaching the missing-view path.
      NodesSecondaryButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.progress_animation;
      LottieAnimationView progressAnimation = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.progress_circle_cut;
      NodesProgressBar progressCircleCut = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleCut == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_duration;
      TextView textProgressDuration = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDuration == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every reference passed here has been null-checked above, so the @NonNull fields hold for
      // each instance.
      return new FlyupVideoRenderBinding((NestedScrollView) rootView, buttonAction,
          progressAnimation, progressCircleCut, textProgress, textProgressDuration, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

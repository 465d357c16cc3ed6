/*
 * Binds the dialog_sync layout, rooted at a NestedScrollView, exposing a RoundedButton action, a
 * TextView secondary action, a FrameLayout around a Lottie animation, two placeholder TextViews
 * and a NodesProgressBar. Callers inflate the layout or bind an existing tree; bind looks up the
 * seven children by id in order and builds the binding only if all are present. A missing child
 * ends the search and raises a NullPointerException carrying that id's resource name.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedButton buttonAction;

  /**
   * Typed as TextView although the id names a button; the lookup below expects the view under
   * button_secondary_action to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView buttonSecondaryAction;

  @NonNull
  public final FrameLayout containerSyncAnimation;

  @NonNull
  public final LottieAnimationView placeholderImage;

  @NonNull
  public final TextView placeholderSubtitle;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final NodesProgressBar progressCircleCut;

  private DialogSyncBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedButton buttonAction, @NonNull TextView buttonSecondaryAction,
      @NonNull FrameLayout containerSyncAnimation, @NonNull LottieAnimationView placeholderImage,
      @NonNull TextView placeholderSubtitle, @NonNull TextView placeholderText,
      @NonNull NodesProgressBar progressCircleCut) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
    this.containerSyncAnimation = containerSyncAnimation;
    this.placeholderImage = placeholderImage;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderText = placeholderText;
    this.progressCircleCut = progressCircleCut;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root carries no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the dialog root and not the
    // parent; addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup assigns id first, so when a break leaves this block id names the view that was
    // not found.
    missingId: {
      id = R.id.button_action;
      RoundedButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_secondary_action;
      TextView buttonSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryAction == null) {
        break missingId;
      }

      id = R.id.container_sync_animation;
      FrameLayout containerSyncAnimation = ViewBindings.findChildViewById(rootView, id);
      if (containerSyncAnimation == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      // LottieAnimationView and NodesProgressBar come from libraries outside the Android
      // framework; the view with each id must be that class or a subclass, or the assignment
      // throws ClassCastException.
      LottieAnimationView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_subtitle;
      TextView placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progress_circle_cut;
      NodesProgressBar progressCircleCut = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleCut == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws, after all seven lookups have
      // already succeeded.
      return new DialogSyncBinding((NestedScrollView) rootView, buttonAction, buttonSecondaryAction,
          containerSyncAnimation, placeholderImage, placeholderSubtitle, placeholderText,
          progressCircleCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

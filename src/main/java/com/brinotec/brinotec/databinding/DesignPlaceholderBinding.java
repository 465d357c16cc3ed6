/*
 * Binds the design_placeholder layout into an existing parent instead of creating a new root.
 * inflate adds the layout's views straight into the given ViewGroup and then binds that parent, so
 * getRoot() returns the caller's container, not a view defined by this layout. bind resolves nine
 * required children by ID and passes them to the private constructor, giving non-null fields. A
 * missing child ends bind with a NullPointerException naming its ID. The single inflate overload
 * requires a parent and always attaches.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class DesignPlaceholderBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view was passed to bind; unlike the other root fields, no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  /**
   * A RoundedButton, like buttonSecondaryAction. A view of another class under button_action makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedButton buttonAction;

  @NonNull
  public final RoundedButton buttonSecondaryAction;

  @NonNull
  public final LottieAnimationView placeholderAnimation;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final NodesProgressBar placeholderLoading;

  @NonNull
  public final NestedScrollView placeholderScroll;

  @NonNull
  public final TextView placeholderSubtitle;

  @NonNull
  public final TextView placeholderText;

  /**
   * Private, so instances come only from bind after all nine lookups have passed.
   */
  private DesignPlaceholderBinding(@NonNull View rootView, @NonNull RoundedButton buttonAction,
      @NonNull RoundedButton buttonSecondaryAction,
      @NonNull LottieAnimationView placeholderAnimation,
      @NonNull LinearLayout placeholderContainer, @NonNull ImageView placeholderImage,
      @NonNull NodesProgressBar placeholderLoading, @NonNull NestedScrollView placeholderScroll,
      @NonNull TextView placeholderSubtitle, @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
    this.placeholderAnimation = placeholderAnimation;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderLoading = placeholderLoading;
    this.placeholderScroll = placeholderScroll;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed; bind then searches parent's children.
    inflater.inflate(R.layout.design_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignPlaceholderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order decides which ID is reported. If placeholder_animation and placeholder_text are
    // both missing, the message names placeholder_animation, because it is checked third.
    missingId: {
      id = R.id.button_action;
      RoundedButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.button_secondary_action;
      RoundedButton buttonSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryAction == null) {
        break missingId;
      }

      id = R.id.placeholder_animation;
      LottieAnimationView placeholderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAnimation == null) {
        break missingId;
      }

      id = R.id.placeholder_container;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_loading;
      NodesProgressBar placeholderLoading = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLoading == null) {
        break missingId;
      }

      id = R.id.placeholder_scroll;
      NestedScrollView placeholderScroll = ViewBindings.findChildViewById(rootView, id);
      if (placeholderScroll == null) {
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

      // rootView is stored without a cast, so bind accepts any View whose children carry these
      // nine IDs.
      return new DesignPlaceholderBinding(rootView, buttonAction, buttonSecondaryAction,
          placeholderAnimation, placeholderContainer, placeholderImage, placeholderLoading,
          placeholderScroll, placeholderSubtitle, placeholderText);
    }
    // id is the first ID in the order above whose lookup returned null, shown in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sixteen child views of the base dialog layout: title, description,
 * error text, close button, two buttons with a spacer, an animation, loading indicators and
 * several containers. Both `inflate` overloads build the layout and hand its root to `bind`.
 * `bind` finds the children by id in a fixed order and calls the private constructor only after
 * every lookup succeeds, so no public field of a returned binding is null. The first absent child
 * ends the lookups with an exception naming its resource id. The root itself must be a
 * `LinearLayout`.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

/**
 * Final fields set once in the private constructor tie each instance to one inflated view tree.
 */
public final class DialogDesignBaseBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by `getRoot`. It is a different object from
   * `rootContainer`, which `bind` finds as a descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedButton actionButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Space buttonSpacing;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView defaultLottieAnimation;

  @NonNull
  public final FrameLayout dialogCard;

  @NonNull
  public final LinearLayout dialogContentContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * The two progress views have different types: this is a `NodesProgressBar`, while
   * `progressHorizontal` is a platform `ProgressBar`.
   */
  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final ProgressBar progressHorizontal;

  /**
   * Found by id among the root's descendants, so it is never the same object as `rootView`, even
   * though both are `LinearLayout`s.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RoundedButton secondButton;

  @NonNull
  public final LinearLayout titleContainer;

  private DialogDesignBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedButton actionButton, @NonNull LinearLayout buttonContainer,
      @NonNull Space buttonSpacing, @NonNull TextView cardDescription, @NonNull TextView cardTitle,
      @NonNull ImageView closeButton, @NonNull LottieAnimationView defaultLottieAnimation,
      @NonNull FrameLayout dialogCard, @NonNull LinearLayout dialogContentContainer,
      @NonNull TextView errorText, @NonNull FrameLayout loadingContainer,
      @NonNull NodesProgressBar progressBar, @NonNull ProgressBar progressHorizontal,
      @NonNull LinearLayout rootContainer, @NonNull RoundedButton secondButton,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.buttonSpacing = buttonSpacing;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.closeButton = closeButton;
    this.defaultLottieAnimation = defaultLottieAnimation;
    this.dialogCard = dialogCard;
    this.dialogContentContainer = dialogContentContainer;
    this.errorText = errorText;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.progressHorizontal = progressHorizontal;
    this.rootContainer = rootContainer;
    this.secondButton = secondButton;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The explicit `addView` below does the attaching,
    // so `bind` always gets the layout root rather than the parent, and a true `attachToParent`
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_design_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // The order of lookups decides which id is reported. For example, if both `error_text` and
    // `title_container` are absent, the first nine lookups pass, the break happens at
    // `error_text`, and only that id appears in the message.
    missingId: {
      id = R.id.action_button;
      RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_spacing;
      Space buttonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacing == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.default_lottie_animation;
      LottieAnimationView defaultLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (defaultLottieAnimation == null) {
        break missingId;
      }

      id = R.id.dialog_card;
      FrameLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      LinearLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // `findChildViewById` searches below `rootView`, so this finds the nested container with
      // this id, not the root itself.
      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.second_button;
      RoundedButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast is reached only after all sixteen lookups; a root that is not a `LinearLayout`
      // fails here with a `ClassCastException`.
      return new DialogDesignBaseBinding((LinearLayout) rootView, actionButton, buttonContainer,
          buttonSpacing, cardDescription, cardTitle, closeButton, defaultLottieAnimation,
          dialogCard, dialogContentContainer, errorText, loadingContainer, progressBar,
          progressHorizontal, rootContainer, secondButton, titleContainer);
    }
    // Turns the id saved by the failing step into its `package:id/name` form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the snackbar layout's six children: a card container, close and primary
 * image views, primary and secondary texts and a horizontal progress bar. The inflate overloads
 * build R.layout.layout_design_snackbar and pass its root to bind. bind looks up the children in a
 * fixed order and throws naming the first ID it cannot find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutDesignSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * card is found by its own ID, while rootView is whatever view was passed to bind, even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView primaryButton;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView secondaryText;

  private LayoutDesignSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout card, @NonNull ImageView closeButton,
      @NonNull ImageView primaryButton, @NonNull TextView primaryText,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.card = card;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.primaryText = primaryText;
    this.progressHorizontal = progressHorizontal;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesignSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. The next step
    // adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_design_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesignSnackbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ImageView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      // progressHorizontal is a plain ProgressBar; a view of an unrelated class under this ID
      // throws ClassCastException here instead of breaking to the missing-ID path.
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The instance is built only after all six lookups succeed. The root cast throws
      // ClassCastException if the bound tree's root is not a RelativeLayout.
      return new LayoutDesignSnackbarBinding((RelativeLayout) rootView, card, closeButton,
          primaryButton, primaryText, progressHorizontal, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

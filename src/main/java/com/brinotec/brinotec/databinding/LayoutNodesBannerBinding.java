/*
 * Binds a banner layout whose root is a CardView and keeps references to a close icon, a
 * primary-action RoundedButton, an icon image, a title and a description. Callers either call
 * inflate, which builds the views detached and may add them to a parent, or call bind on a view
 * that already exists. bind looks up each child in a fixed order and stops at the first one that
 * is absent. The exception it then throws names that id.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class LayoutNodesBannerBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cardBanner, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final RoundedButton buttonPrimaryAction;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private LayoutNodesBannerBinding(@NonNull CardView rootView, @NonNull ImageView buttonClose,
      @NonNull RoundedButton buttonPrimaryAction, @NonNull CardView cardBanner,
      @NonNull ImageView imageIcon, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPrimaryAction = buttonPrimaryAction;
    this.cardBanner = cardBanner;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the CardView, and not the parent, becomes the
    // binding's root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_nodes_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodesBannerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_primary_action;
      RoundedButton buttonPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryAction == null) {
        break missingId;
      }

      // The card is the root itself rather than a looked-up child, so id is not updated here. A
      // root of another type fails with ClassCastException instead of the missing-view exception.
      CardView cardBanner = (CardView) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Example: if button_close is found but button_primary_action is not, the block exits with
      // id equal to R.id.button_primary_action. The text and image lookups never run, and the
      // message names that id.
      return new LayoutNodesBannerBinding((CardView) rootView, buttonClose, buttonPrimaryAction,
          cardBanner, imageIcon, textDescription, textTitle);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

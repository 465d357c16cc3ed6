/*
 * Binds one permission pager page, a LinearLayout root with an action button, a secondary action
 * text, a placeholder image and two placeholder texts. inflate builds the page and passes it to
 * bind; bind checks each child in order and throws on the first missing id. placeholderContainer
 * is the root view itself, so it needs no lookup and is never reported missing.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class PagerItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedButton buttonAction;

  @NonNull
  public final TextView buttonSecondaryAction;

  /**
   * Always the same object as the root returned by getRoot; it is set by casting rootView, not by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderSubtitle;

  @NonNull
  public final TextView placeholderText;

  /**
   * Private; bind passes rootView twice, once as the root and once as placeholderContainer.
   */
  private PagerItemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedButton buttonAction, @NonNull TextView buttonSecondaryAction,
      @NonNull LinearLayout placeholderContainer, @NonNull ImageView placeholderImage,
      @NonNull TextView placeholderSubtitle, @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attachToParent true requires a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.pager_item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id set to the child that failed, for example
    // R.id.placeholder_image if the image is missing but both buttons were found.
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

      // Taken from the root by cast instead of a lookup, so no id is assigned here and this step
      // cannot trigger the missing-view path; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout placeholderContainer = (LinearLayout) rootView;

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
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

      // All lookups succeeded; the root and placeholderContainer are the same view under two
      // names.
      return new PagerItemPermissionBinding((LinearLayout) rootView, buttonAction,
          buttonSecondaryAction, placeholderContainer, placeholderImage, placeholderSubtitle,
          placeholderText);
    }
    // Turns the failing id into its resource name so the NullPointerException names the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

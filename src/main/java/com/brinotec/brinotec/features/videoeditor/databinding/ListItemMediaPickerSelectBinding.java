/*
 * Wraps one inflated media picker list item so callers reach its warning icon, preview image and
 * duration badge through typed final fields instead of repeated lookups. Both inflate overloads
 * end in bind, and bind can also wrap a view that already exists. bind resolves each child by id
 * in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException, so a half-filled object is never returned.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.badge.NodesTextBadge;

public final class ListItemMediaPickerSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final NodesTextBadge textDuration;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListItemMediaPickerSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView imageWarning,
      @NonNull ShapeableImageView previewImage, @NonNull NodesTextBadge textDuration) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageWarning = imageWarning;
    this.previewImage = previewImage;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediaPickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaPickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // item when told to attach, and bind needs the item root. The addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_media_picker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediaPickerSelectBinding bind(@NonNull View rootView) {
    // The root itself serves as cardView, so both fields hold the same object. This cast runs
    // before any child lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException first.
    ConstraintLayout cardView = (ConstraintLayout) rootView;

    // id is set before each lookup, so a break leaves it holding the id of the first absent child.
    int id;
    missingId: {
      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.text_duration;
      NodesTextBadge textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      return new ListItemMediaPickerSelectBinding((ConstraintLayout) rootView, cardView,
          imageWarning, previewImage, textDuration);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

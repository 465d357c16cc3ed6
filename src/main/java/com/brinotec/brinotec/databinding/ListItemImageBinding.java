/*
 * Holds an image list cell: a FrameLayout root with a type icon and a shaped preview image. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds both children by id
 * and builds the holder, or throws naming the first id it could not find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.R;

public final class ListItemImageBinding implements ViewBinding
{
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass under image_type_icon is accepted.
   */
  @NonNull
  public final ImageView imageTypeIcon;

  /**
   * Typed as ShapeableImageView; a plain ImageView under preview_image makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView previewImage;

  private ListItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTypeIcon,
      @NonNull ShapeableImageView previewImage) {
    this.rootView = rootView;
    this.imageTypeIcon = imageTypeIcon;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params without adding the view.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // image_type_icon is checked before preview_image, so a cell missing both reports
    // image_type_icon.
    missingId: {
      id = R.id.image_type_icon;
      ImageView imageTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeIcon == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a wrongly typed root fails here rather
      // than earlier.
      return new ListItemImageBinding((FrameLayout) rootView, imageTypeIcon, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

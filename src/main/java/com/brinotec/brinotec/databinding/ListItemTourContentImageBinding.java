/*
 * Binds the content-image list-item layout, whose root is a FrameLayout. The inflate methods build
 * it from R.layout.list_item_tour_content_image and call bind. bind resolves five child views in
 * order and passes them to the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first missing id, so every public field of a returned binding is
 * set.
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
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemTourContentImageBinding implements ViewBinding {
  /**
   * Kept as the FrameLayout that bind cast its argument to, and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodalSelectBox checkbox;

  @NonNull
  public final ImageView iconSync;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final FrameLayout syncContainer;

  /**
   * The constructor is reached only from bind, after all five lookups have returned non-null
   * views.
   */
  private ListItemTourContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull NodalSelectBox checkbox, @NonNull ImageView iconSync,
      @NonNull ShapeableImageView previewImage, @NonNull NodesProgressBar progressBar,
      @NonNull FrameLayout syncContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconSync = iconSync;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.syncContainer = syncContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTourContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested. Passing parent only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_tour_content_image, parent, false);
    // parent must not be null when attachToParent is true. The view joins the parent before bind
    // checks it, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTourContentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first missing view names the failure, e.g. "com.brinotec.brinotec:id/progress_bar" if
    // that lookup returns null. Views after it are not checked.
    missingId: {
      id = R.id.checkbox;
      NodalSelectBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon_sync;
      ImageView iconSync = ViewBindings.findChildViewById(rootView, id);
      if (iconSync == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sync_container;
      FrameLayout syncContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncContainer == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a missing child is reported before a
      // wrong root type is.
      return new ListItemTourContentImageBinding((FrameLayout) rootView, checkbox, iconSync,
          previewImage, progressBar, syncContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

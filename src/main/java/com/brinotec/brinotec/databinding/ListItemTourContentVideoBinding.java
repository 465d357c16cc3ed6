/*
 * Binds the content-video list-item layout, whose root is a FrameLayout. inflate builds it from
 * R.layout.list_item_tour_content_video and hands it to bind. bind looks up six child views in a
 * fixed order and gives them to the private constructor. The first null lookup makes bind throw
 * with that view's resource name, so a returned binding has all six views set.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemTourContentVideoBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, handed back unchanged by getRoot.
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

  @NonNull
  public final TextView textDuration;

  /**
   * Only bind calls this constructor, and only after each of its six lookups has found a view.
   */
  private ListItemTourContentVideoBinding(@NonNull FrameLayout rootView,
      @NonNull NodalSelectBox checkbox, @NonNull ImageView iconSync,
      @NonNull ShapeableImageView previewImage, @NonNull NodesProgressBar progressBar,
      @NonNull FrameLayout syncContainer, @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconSync = iconSync;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.syncContainer = syncContainer;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTourContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create the root's layout params. Attaching is left
    // to the addView below.
    View root = inflater.inflate(R.layout.list_item_tour_content_video, parent, false);
    // attachToParent true requires a non-null parent. The view is added before bind, so if bind
    // throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and which contains all six ids, including one
   * not created by inflate.
   */
  @NonNull
  public static ListItemTourContentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first missing id is reported, e.g. "com.brinotec.brinotec:id/text_duration" if
    // every earlier view exists.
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

      // text_duration is the one view this binding adds on top of the five ids it shares with
      // ListItemTourContentImageBinding, and it is checked last.
      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      // The root cast follows all the lookups, so a missing child is reported before a wrong root
      // type.
      return new ListItemTourContentVideoBinding((FrameLayout) rootView, checkbox, iconSync,
          previewImage, progressBar, syncContainer, textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

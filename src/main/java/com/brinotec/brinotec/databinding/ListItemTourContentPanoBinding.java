/*
 * Binds the content-pano list-item layout, whose root is a LinearLayout. inflate builds the tree
 * from R.layout.list_item_tour_content_pano and calls bind. bind finds ten child views by id, one
 * after another, and passes them to the private constructor, which stores them in public final
 * fields. A null from any lookup ends the search and becomes a NullPointerException naming that
 * id, so a returned binding always has every view.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemTourContentPanoBinding implements ViewBinding {
  /**
   * The row's root as passed to bind, returned as is by getRoot. It must be a LinearLayout, or the
   * cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is set once and stays non-null, because bind checks each view
   * before the constructor runs.
   */
  @NonNull
  public final NodalSelectBox checkbox;

  @NonNull
  public final ImageView iconSync;

  @NonNull
  public final NodesProgressBar loadingBar;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout previewCard;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final FrameLayout syncContainer;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourName;

  /**
   * The constructor is private. bind is its only caller, and it calls it only after all ten views
   * have been found.
   */
  private ListItemTourContentPanoBinding(@NonNull LinearLayout rootView,
      @NonNull NodalSelectBox checkbox, @NonNull ImageView iconSync,
      @NonNull NodesProgressBar loadingBar, @NonNull LinearLayout loadingContainer,
      @NonNull TextView loadingText, @NonNull FrameLayout previewCard,
      @NonNull ShapeableImageView previewImage, @NonNull FrameLayout syncContainer,
      @NonNull TextView tourDate, @NonNull TextView tourName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconSync = iconSync;
    this.loadingBar = loadingBar;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.previewCard = previewCard;
    this.previewImage = previewImage;
    this.syncContainer = syncContainer;
    this.tourDate = tourDate;
    this.tourName = tourName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListItemTourContentPanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourContentPanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attachToRoot, and parent serves only to build the root's layout
    // params. Attaching happens in the branch below.
    View root = inflater.inflate(R.layout.list_item_tour_content_pano, parent, false);
    // A null parent together with attachToParent true fails on addView. Because the add comes
    // before bind, a bind failure leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the ten ids below and whose root is a LinearLayout.
   * This includes a row inflated elsewhere and reused.
   */
  @NonNull
  public static ListItemTourContentPanoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.loading_bar;
      NodesProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The same R.id.preview_card is typed as a FrameLayout here but as a ConstraintLayout in
      // ListItemTourBinding. Each class relies on its own layout, so the view type for this id
      // must match this layout.
      id = R.id.preview_card;
      FrameLayout previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.sync_container;
      FrameLayout syncContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncContainer == null) {
        break missingId;
      }

      id = R.id.tour_date;
      TextView tourDate = ViewBindings.findChildViewById(rootView, id);
      if (tourDate == null) {
        break missingId;
      }

      id = R.id.tour_name;
      TextView tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      // The cast is reached only when every lookup has succeeded. A non-LinearLayout root with all
      // its children present therefore fails with ClassCastException, not with the missing-view
      // error.
      return new ListItemTourContentPanoBinding((LinearLayout) rootView, checkbox, iconSync,
          loadingBar, loadingContainer, loadingText, previewCard, previewImage, syncContainer,
          tourDate, tourName);
    }
    // e.g. "com.brinotec.brinotec:id/loading_container" when that view is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id only. Views after it in
    // the order were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

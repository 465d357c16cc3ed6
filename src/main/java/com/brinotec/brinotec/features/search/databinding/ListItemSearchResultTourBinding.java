/*
 * Wraps the list_item_search_result_tour row layout, whose root is a ConstraintLayout. inflate
 * builds the row, and bind resolves its six required children by ID and throws if any is absent.
 * Callers then read the children from final fields instead of searching the tree themselves.
 */
package com.brinotec.brinotec.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.search.R;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemSearchResultTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final ImageView tourSyncIcon;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ListItemSearchResultTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImage, @NonNull NodesProgressBar progressBar,
      @NonNull FrameLayout progressBarContainer, @NonNull TextView tourDate,
      @NonNull TextView tourName, @NonNull ImageView tourSyncIcon) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.tourDate = tourDate;
    this.tourName = tourName;
    this.tourSyncIcon = tourSyncIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchResultTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row layout parameters from parent while
    // returning the row itself for bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_search_result_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchResultTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block before the constructor call, leaving id on the
    // missing view. For example, a row without tour_date stops at the fourth lookup with id equal
    // to R.id.tour_date.
    missingId: {
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // progress_bar is the same ID the search fragment layout uses. Lookups are confined to this
      // row's tree, so the two do not collide.
      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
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

      id = R.id.tour_sync_icon;
      ImageView tourSyncIcon = ViewBindings.findChildViewById(rootView, id);
      if (tourSyncIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all children are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ListItemSearchResultTourBinding((ConstraintLayout) rootView, previewImage,
          progressBar, progressBarContainer, tourDate, tourName, tourSyncIcon);
    }
    // Reports the missing child by resource name rather than number, so the message ends in, for
    // example, id/tour_date instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

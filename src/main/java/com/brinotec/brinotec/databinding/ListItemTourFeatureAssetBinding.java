/*
 * Binds the views of the list_item_tour_feature_asset layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up six required children by ID
 * and, only if every one is found, passes them with the CardView root to the private constructor.
 * Callers then reach the views through the public final fields and getRoot. A layout lacking any
 * of these IDs makes bind throw instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class ListItemTourFeatureAssetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The public fields are set only by the private constructor, which only bind calls after
   * checking each view, so none is null in a returned binding.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView mediaCountText;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView mediaText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout relativeLayout;

  private ListItemTourFeatureAssetBinding(@NonNull CardView rootView,
      @NonNull LinearLayout labelContainer, @NonNull TextView mediaCountText,
      @NonNull ImageView mediaIcon, @NonNull TextView mediaText, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.mediaCountText = mediaCountText;
    this.mediaIcon = mediaIcon;
    this.mediaText = mediaText;
    this.previewImage = previewImage;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTourFeatureAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourFeatureAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout parameters. Attaching is
    // done below so that bind receives the layout root, not the parent that inflate returns when
    // it attaches itself.
    View root = inflater.inflate(R.layout.list_item_tour_feature_asset, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTourFeatureAssetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return and lands at the throw, with id still
    // holding the ID that failed. Example: if label_container and media_count_text are found but
    // media_icon is not, id is R.id.media_icon when the block exits.
    missingId: {
      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.media_count_text;
      TextView mediaCountText = ViewBindings.findChildViewById(rootView, id);
      if (mediaCountText == null) {
        break missingId;
      }

      id = R.id.media_icon;
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
        break missingId;
      }

      id = R.id.media_text;
      TextView mediaText = ViewBindings.findChildViewById(rootView, id);
      if (mediaText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here, after all children were found.
      return new ListItemTourFeatureAssetBinding((CardView) rootView, labelContainer, mediaCountText,
          mediaIcon, mediaText, previewImage, relativeLayout);
    }
    // The numeric ID is turned into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

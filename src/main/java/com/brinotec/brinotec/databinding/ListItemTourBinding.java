/*
 * Turns the tour list-item layout into typed view references. Both inflate methods build the view
 * tree from R.layout.list_item_tour and pass it to bind. bind looks up 23 child views by id, in a
 * fixed order, and gives them to the private constructor, which stores them in public final
 * fields. If any lookup returns null, bind stops at that view and throws, so no binding is ever
 * built with a view missing. Callers keep the returned object and read its fields, while getRoot
 * gives back the row view itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.nodes.button.NodesScoreCard;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemTourBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout. getRoot returns this instance,
   * so a caller that adds or removes it is moving the actual row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below is set once in the constructor. None can be null after
   * bind returns, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final NodalSelectBox checkbox;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout cubiCountContainer;

  @NonNull
  public final TextView cubiCountText;

  @NonNull
  public final LinearLayout documentCountContainer;

  @NonNull
  public final TextView documentCountText;

  @NonNull
  public final ImageView dropdownMenu;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView iconSync;

  @NonNull
  public final NodesProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout panoCountContainer;

  @NonNull
  public final TextView panoCountText;

  @NonNull
  public final LinearLayout photoCountContainer;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final ConstraintLayout previewCard;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final NodesScoreCard scoreCard;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final TextView transferredOwnerContainer;

  @NonNull
  public final LinearLayout videoCountContainer;

  @NonNull
  public final TextView videoCountText;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * has passed all of bind's null checks.
   */
  private ListItemTourBinding(@NonNull LinearLayout rootView, @NonNull NodalSelectBox checkbox,
      @NonNull LinearLayout countContainer, @NonNull LinearLayout cubiCountContainer,
      @NonNull TextView cubiCountText, @NonNull LinearLayout documentCountContainer,
      @NonNull TextView documentCountText, @NonNull ImageView dropdownMenu,
      @NonNull ImageView iconLock, @NonNull ImageView iconSync,
      @NonNull NodesProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull LinearLayout panoCountContainer, @NonNull TextView panoCountText,
      @NonNull LinearLayout photoCountContainer, @NonNull TextView photoCountText,
      @NonNull ConstraintLayout previewCard, @NonNull ShapeableImageView previewImage,
      @NonNull NodesScoreCard scoreCard, @NonNull TextView tourDate, @NonNull TextView tourName,
      @NonNull TextView transferredOwnerContainer, @NonNull LinearLayout videoCountContainer,
      @NonNull TextView videoCountText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.countContainer = countContainer;
    this.cubiCountContainer = cubiCountContainer;
    this.cubiCountText = cubiCountText;
    this.documentCountContainer = documentCountContainer;
    this.documentCountText = documentCountText;
    this.dropdownMenu = dropdownMenu;
    this.iconLock = iconLock;
    this.iconSync = iconSync;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.panoCountContainer = panoCountContainer;
    this.panoCountText = panoCountText;
    this.photoCountContainer = photoCountContainer;
    this.photoCountText = photoCountText;
    this.previewCard = previewCard;
    this.previewImage = previewImage;
    this.scoreCard = scoreCard;
    this.tourDate = tourDate;
    this.tourName = tourName;
    this.transferredOwnerContainer = transferredOwnerContainer;
    this.videoCountContainer = videoCountContainer;
    this.videoCountText = videoCountText;
  }

  /**
   * Returns the root held by this binding, typed as LinearLayout, for example for a list adapter's
   * view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params therefore come from no container, and the
   * view is not attached anywhere. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static ListItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. The parent only lets the inflater build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_tour, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly. The view is added before bind runs, so if bind throws, the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate reports missing views through bind, so a layout without a required id fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one from inflate, as long as its root is a LinearLayout and
   * every id below is found among its descendants.
   */
  @NonNull
  public static ListItemTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, a tree without both checkbox and tour_name reports checkbox, because it is
      // checked first.
      id = R.id.checkbox;
      NodalSelectBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.cubi_count_container;
      LinearLayout cubiCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (cubiCountContainer == null) {
        break missingId;
      }

      id = R.id.cubi_count_text;
      TextView cubiCountText = ViewBindings.findChildViewById(rootView, id);
      if (cubiCountText == null) {
        break missingId;
      }

      id = R.id.document_count_container;
      LinearLayout documentCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentCountContainer == null) {
        break missingId;
      }

      id = R.id.document_count_text;
      TextView documentCountText = ViewBindings.findChildViewById(rootView, id);
      if (documentCountText == null) {
        break missingId;
      }

      id = R.id.dropdown_menu;
      ImageView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }

      id = R.id.icon_lock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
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

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.pano_count_container;
      LinearLayout panoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (panoCountContainer == null) {
        break missingId;
      }

      id = R.id.pano_count_text;
      TextView panoCountText = ViewBindings.findChildViewById(rootView, id);
      if (panoCountText == null) {
        break missingId;
      }

      id = R.id.photo_count_container;
      LinearLayout photoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoCountContainer == null) {
        break missingId;
      }

      id = R.id.photo_count_text;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.preview_card;
      ConstraintLayout previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.score_card;
      NodesScoreCard scoreCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreCard == null) {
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

      id = R.id.transferred_owner_container;
      TextView transferredOwnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferredOwnerContainer == null) {
        break missingId;
      }

      id = R.id.video_count_container;
      LinearLayout videoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCountContainer == null) {
        break missingId;
      }

      id = R.id.video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type that has all
      // its children present therefore throws ClassCastException, not the NullPointerException
      // below.
      return new ListItemTourBinding((LinearLayout) rootView, checkbox, countContainer,
          cubiCountContainer, cubiCountText, documentCountContainer, documentCountText,
          dropdownMenu, iconLock, iconSync, loadingBar, loadingText, panoCountContainer,
          panoCountText, photoCountContainer, photoCountText, previewCard, previewImage, scoreCard,
          tourDate, tourName, transferredOwnerContainer, videoCountContainer, videoCountText);
    }
    // getResourceName yields the "package:type/entry" form, e.g.
    // "com.brinotec.brinotec:id/tour_name" when tour_name is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never gets a partly filled binding. The
    // message names only the first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated tour-map list row and exposes its 24 child views as typed final fields, so
 * the row's code does no view lookups of its own. A caller either inflates the row layout through
 * inflate, which then delegates to bind, or passes an already inflated root straight to bind. bind
 * looks up every required child in a fixed order and either builds the binding with all of them or
 * throws on the first one it cannot find. Once constructed, the instance holds only references to
 * those views and never changes them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalSelectBox;
import com.brinotec.nodes.button.NodesScoreCard;
import com.brinotec.nodes.progress.NodesProgressBar;

/**
 * Instances exist only through bind, so holding one guarantees every public field below refers to
 * a view that was found under the same root.
 */
public final class ListItemTourMapBinding implements ViewBinding {
  /**
   * The row's outermost view; bind casts the passed root to FrameLayout, so a layout whose root is
   * another type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodalSelectBox checkbox;

  @NonNull
  public final ImageView containerMissingLocation;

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
  public final CardView previewCard;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final NodesScoreCard scoreCard;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourName;

  /**
   * Declared as a TextView despite its name, because that is the type bind looks it up as; code
   * that treats it as a container has to go through its TextView API.
   */
  @NonNull
  public final TextView transferredOwnerContainer;

  @NonNull
  public final LinearLayout videoCountContainer;

  @NonNull
  public final TextView videoCountText;

  /**
   * Private, so bind is the only place that assigns these fields, and it calls this only after
   * every lookup has returned a non-null view.
   */
  private ListItemTourMapBinding(@NonNull FrameLayout rootView, @NonNull NodalSelectBox checkbox,
      @NonNull ImageView containerMissingLocation, @NonNull LinearLayout countContainer,
      @NonNull LinearLayout cubiCountContainer, @NonNull TextView cubiCountText,
      @NonNull LinearLayout documentCountContainer, @NonNull TextView documentCountText,
      @NonNull ImageView dropdownMenu, @NonNull ImageView iconLock, @NonNull ImageView iconSync,
      @NonNull NodesProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull LinearLayout panoCountContainer, @NonNull TextView panoCountText,
      @NonNull LinearLayout photoCountContainer, @NonNull TextView photoCountText,
      @NonNull CardView previewCard, @NonNull ImageView previewImage,
      @NonNull NodesScoreCard scoreCard, @NonNull TextView tourDate, @NonNull TextView tourName,
      @NonNull TextView transferredOwnerContainer, @NonNull LinearLayout videoCountContainer,
      @NonNull TextView videoCountText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.containerMissingLocation = containerMissingLocation;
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
   * Returns the same FrameLayout that was passed to bind, which is the view a list adapter would
   * hand to its view holder.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * they are dropped; prefer the three-argument form when the row's parent is known.
   */
  @NonNull
  public static ListItemTourMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.list_item_tour_map, parent, false);
    // attachToParent true requires a non-null parent, since the view is added by calling addView
    // on it directly; with false the new root stays detached, which a RecyclerView adapter
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after inflation, so a layout that lacks one of the required ids fails
    // here rather than later when a field is read.
    return bind(root);
  }

  /**
   * Accepts any already inflated row root; each required child is checked in order, and the
   * labelled block below lets one shared error path report whichever id failed.
   */
  @NonNull
  public static ListItemTourMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block; id still holds the id that was being looked
    // up, which is how the code after the block knows what to report.
    missingId: {
      // id is assigned before each lookup so that a break leaves it pointing at the view that was
      // not found.
      id = R.id.checkbox;
      NodalSelectBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.container_missing_location;
      ImageView containerMissingLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerMissingLocation == null) {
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

      // Example of the ordering rule: if both loading_bar and tour_name were missing, the break
      // happens here with id equal to R.id.loading_bar, so only loading_bar is named in the
      // exception.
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
      CardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all 24 lookups succeeded; the cast of rootView to FrameLayout is the one
      // check that is not a null test.
      return new ListItemTourMapBinding((FrameLayout) rootView, checkbox, containerMissingLocation,
          countContainer, cubiCountContainer, cubiCountText, documentCountContainer,
          documentCountText, dropdownMenu, iconLock, iconSync, loadingBar, loadingText,
          panoCountContainer, panoCountText, photoCountContainer, photoCountText, previewCard,
          previewImage, scoreCard, tourDate, tourName, transferredOwnerContainer,
          videoCountContainer, videoCountText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, for example an id named checkbox if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

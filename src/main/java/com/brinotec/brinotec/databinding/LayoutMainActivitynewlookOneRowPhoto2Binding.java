/*
 * Wraps one inflated photo row, whose LinearLayout root holds two image buttons, a card, an inner
 * LinearLayout, four image views, a progress bar and three text views, in an object with a public
 * final field for each of them. Both inflate overloads end in bind. bind looks up every required
 * child by id, once each and in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The binding only holds
 * these references and does no further work after construction.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field is
 * non-null once an instance exists.
 */
public final class LayoutMainActivitynewlookOneRowPhoto2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelTour;

  @NonNull
  public final ImageButton buttonResumePano;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout framePhotoMain;

  @NonNull
  public final ImageView imgPhoto1;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final ImageView imgPhoto3;

  @NonNull
  public final ImageView imgPhoto4;

  @NonNull
  public final ProgressBar spinnerTransferInProgress;

  @NonNull
  public final TextView textViewPhotoTourDesc;

  @NonNull
  public final TextView textViewPhotoTourID;

  @NonNull
  public final TextView textViewProcessing;

  /**
   * Stores the root and the children unchanged; bind is its only caller and has already rejected
   * any null child.
   */
  private LayoutMainActivitynewlookOneRowPhoto2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelTour, @NonNull ImageButton buttonResumePano,
      @NonNull CardView cardView, @NonNull LinearLayout framePhotoMain, @NonNull ImageView imgPhoto1,
      @NonNull ImageView imgPhoto2, @NonNull ImageView imgPhoto3, @NonNull ImageView imgPhoto4,
      @NonNull ProgressBar spinnerTransferInProgress, @NonNull TextView textViewPhotoTourDesc,
      @NonNull TextView textViewPhotoTourID, @NonNull TextView textViewProcessing) {
    this.rootView = rootView;
    this.buttonDelTour = buttonDelTour;
    this.buttonResumePano = buttonResumePano;
    this.cardView = cardView;
    this.framePhotoMain = framePhotoMain;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.imgPhoto4 = imgPhoto4;
    this.spinnerTransferInProgress = spinnerTransferInProgress;
    this.textViewPhotoTourDesc = textViewPhotoTourDesc;
    this.textViewPhotoTourID = textViewPhotoTourID;
    this.textViewProcessing = textViewProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutMainActivitynewlookOneRowPhoto2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned row is not in any view hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainActivitynewlookOneRowPhoto2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching stays false so inflate returns
    // the row root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_main_activitynewlook_one_row_photo_2, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainActivitynewlookOneRowPhoto2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so on a break id names the first missing
    // view. For example, if buttonDelTour exists but buttonResumePano does not, the second check
    // breaks, the message reports buttonResumePano, and later views are never looked up.
    missingId: {
      id = R.id.buttonDelTour;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an id placed on the root would not match.
      ImageButton buttonDelTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelTour == null) {
        break missingId;
      }

      id = R.id.buttonResumePano;
      ImageButton buttonResumePano = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumePano == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.framePhotoMain;
      LinearLayout framePhotoMain = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoMain == null) {
        break missingId;
      }

      id = R.id.img_photo1;
      ImageView imgPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto1 == null) {
        break missingId;
      }

      id = R.id.img_photo2;
      ImageView imgPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto2 == null) {
        break missingId;
      }

      id = R.id.img_photo3;
      ImageView imgPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto3 == null) {
        break missingId;
      }

      id = R.id.img_photo4;
      ImageView imgPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto4 == null) {
        break missingId;
      }

      id = R.id.spinnerTransferInProgress;
      ProgressBar spinnerTransferInProgress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransferInProgress == null) {
        break missingId;
      }

      id = R.id.textViewPhotoTourDesc;
      TextView textViewPhotoTourDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoTourDesc == null) {
        break missingId;
      }

      id = R.id.textViewPhotoTourID;
      TextView textViewPhotoTourID = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoTourID == null) {
        break missingId;
      }

      id = R.id.textViewProcessing;
      TextView textViewProcessing = ViewBindings.findChildViewById(rootView, id);
      if (textViewProcessing == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new LayoutMainActivitynewlookOneRowPhoto2Binding((LinearLayout) rootView,
          buttonDelTour, buttonResumePano, cardView, framePhotoMain, imgPhoto1, imgPhoto2,
          imgPhoto3, imgPhoto4, spinnerTransferInProgress, textViewPhotoTourDesc,
          textViewPhotoTourID, textViewProcessing);
    }
    // getResourceName yields "package:type/entry", e.g. "com.brinotec.brinotec:id/cardView" when
    // cardView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labeled block, since that block otherwise ends in a
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_main_activitynewlook_row_photo_2 layout to typed fields, so
 * callers reach them without looking each one up again. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by its resource ID and calls the private constructor
 * only when all sixteen are found. The first missing one stops the process with a
 * NullPointerException naming that ID. The instance's fields are final, so it stays tied to one
 * view tree for its whole life.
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
 * Holds the root and the sixteen child views found by bind; every field is set once in the
 * constructor and never reassigned.
 */
public final class LayoutMainActivitynewlookRowPhoto2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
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

  /**
   * imgPhoto1 to imgPhoto8 map to the layout IDs img_photo1 to img_photo8, which use underscores
   * where the field names use camel case.
   */
  @NonNull
  public final ImageView imgPhoto1;

  @NonNull
  public final ImageView imgPhoto2;

  @NonNull
  public final ImageView imgPhoto3;

  @NonNull
  public final ImageView imgPhoto4;

  @NonNull
  public final ImageView imgPhoto5;

  @NonNull
  public final ImageView imgPhoto6;

  @NonNull
  public final ImageView imgPhoto7;

  @NonNull
  public final ImageView imgPhoto8;

  @NonNull
  public final ProgressBar spinnerTransferInProgress;

  @NonNull
  public final TextView textViewPhotoTourDesc;

  @NonNull
  public final TextView textViewPhotoTourID;

  @NonNull
  public final TextView textViewProcessing;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutMainActivitynewlookRowPhoto2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelTour, @NonNull ImageButton buttonResumePano,
      @NonNull CardView cardView, @NonNull LinearLayout framePhotoMain, @NonNull ImageView imgPhoto1,
      @NonNull ImageView imgPhoto2, @NonNull ImageView imgPhoto3, @NonNull ImageView imgPhoto4,
      @NonNull ImageView imgPhoto5, @NonNull ImageView imgPhoto6, @NonNull ImageView imgPhoto7,
      @NonNull ImageView imgPhoto8, @NonNull ProgressBar spinnerTransferInProgress,
      @NonNull TextView textViewPhotoTourDesc, @NonNull TextView textViewPhotoTourID,
      @NonNull TextView textViewProcessing) {
    this.rootView = rootView;
    this.buttonDelTour = buttonDelTour;
    this.buttonResumePano = buttonResumePano;
    this.cardView = cardView;
    this.framePhotoMain = framePhotoMain;
    this.imgPhoto1 = imgPhoto1;
    this.imgPhoto2 = imgPhoto2;
    this.imgPhoto3 = imgPhoto3;
    this.imgPhoto4 = imgPhoto4;
    this.imgPhoto5 = imgPhoto5;
    this.imgPhoto6 = imgPhoto6;
    this.imgPhoto7 = imgPhoto7;
    this.imgPhoto8 = imgPhoto8;
    this.spinnerTransferInProgress = spinnerTransferInProgress;
    this.textViewPhotoTourDesc = textViewPhotoTourDesc;
    this.textViewPhotoTourID = textViewPhotoTourID;
    this.textViewProcessing = textViewProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPhoto2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still used to build
    // the root's layout params, and the returned view is the root itself rather than the parent.
    // That root is what bind needs, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_main_activitynewlook_row_photo_2, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPhoto2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so the order of steps decides which ID is reported
      // when several are missing. For example, if buttonDelTour and cardView are both absent, the
      // message names buttonDelTour.
      id = R.id.buttonDelTour;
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

      id = R.id.img_photo5;
      ImageView imgPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto5 == null) {
        break missingId;
      }

      id = R.id.img_photo6;
      ImageView imgPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto6 == null) {
        break missingId;
      }

      id = R.id.img_photo7;
      ImageView imgPhoto7 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto7 == null) {
        break missingId;
      }

      id = R.id.img_photo8;
      ImageView imgPhoto8 = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto8 == null) {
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

      // The cast assumes the given root is a LinearLayout; any other root type throws a
      // ClassCastException here, after every lookup has succeeded.
      return new LayoutMainActivitynewlookRowPhoto2Binding((LinearLayout) rootView, buttonDelTour,
          buttonResumePano, cardView, framePhotoMain, imgPhoto1, imgPhoto2, imgPhoto3, imgPhoto4,
          imgPhoto5, imgPhoto6, imgPhoto7, imgPhoto8, spinnerTransferInProgress,
          textViewPhotoTourDesc, textViewPhotoTourID, textViewProcessing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

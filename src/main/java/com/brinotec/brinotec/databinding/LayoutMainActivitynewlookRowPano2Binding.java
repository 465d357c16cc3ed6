/*
 * Binds one row layout to typed fields for its LinearLayout root and ten required children: four
 * image buttons, a card, an image view, a progress bar and three text views. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up the children one by one and builds
 * the binding only if all of them are present. Otherwise it throws a NullPointerException whose
 * message names the first id that was missing.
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
 * Created only through inflate or bind; every public field is non-null in any instance that
 * exists.
 */
public final class LayoutMainActivitynewlookRowPano2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelTour;

  @NonNull
  public final ImageButton buttonResumePano;

  @NonNull
  public final ImageButton buttonShareTour;

  @NonNull
  public final ImageButton buttonViewTour;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView idImageviewPano;

  @NonNull
  public final ProgressBar spinnerTransferInProgress;

  @NonNull
  public final TextView textViewPhotoTourDesc;

  @NonNull
  public final TextView textViewPhotoTourID;

  @NonNull
  public final TextView textViewProcessing;

  /**
   * Assigns references only; null checks already happened in bind.
   */
  private LayoutMainActivitynewlookRowPano2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelTour, @NonNull ImageButton buttonResumePano,
      @NonNull ImageButton buttonShareTour, @NonNull ImageButton buttonViewTour,
      @NonNull CardView cardView, @NonNull ImageView idImageviewPano,
      @NonNull ProgressBar spinnerTransferInProgress, @NonNull TextView textViewPhotoTourDesc,
      @NonNull TextView textViewPhotoTourID, @NonNull TextView textViewProcessing) {
    this.rootView = rootView;
    this.buttonDelTour = buttonDelTour;
    this.buttonResumePano = buttonResumePano;
    this.buttonShareTour = buttonShareTour;
    this.buttonViewTour = buttonViewTour;
    this.cardView = cardView;
    this.idImageviewPano = idImageviewPano;
    this.spinnerTransferInProgress = spinnerTransferInProgress;
    this.textViewPhotoTourDesc = textViewPhotoTourDesc;
    this.textViewPhotoTourID = textViewPhotoTourID;
    this.textViewProcessing = textViewProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPano2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPano2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here so inflate returns the row root; the parent, if given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.layout_main_activitynewlook_row_pano_2, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowPano2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and stop at the first missing view, so only that first
    // absent id is ever reported.
    missingId: {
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

      id = R.id.buttonShareTour;
      ImageButton buttonShareTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareTour == null) {
        break missingId;
      }

      id = R.id.buttonViewTour;
      ImageButton buttonViewTour = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTour == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The pano list row binding looks up this same id, but each search is limited to the
      // descendants of its own root, so each binding finds the view in its own row.
      id = R.id.id_imageview_pano;
      ImageView idImageviewPano = ViewBindings.findChildViewById(rootView, id);
      if (idImageviewPano == null) {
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // ten children were found.
      return new LayoutMainActivitynewlookRowPano2Binding((LinearLayout) rootView, buttonDelTour,
          buttonResumePano, buttonShareTour, buttonViewTour, cardView, idImageviewPano,
          spinnerTransferInProgress, textViewPhotoTourDesc, textViewPhotoTourID,
          textViewProcessing);
    }
    // Example message: "Missing required view with ID: com.brinotec.brinotec:id/buttonViewTour".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the id of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one panorama list row: a LinearLayout root containing four image buttons,
 * a card, an image view, a progress bar and six text views. Callers either use an inflate
 * overload, which inflates the row layout and passes its root to bind, or call bind directly on a
 * view they already have. bind resolves all thirteen children by id in the same order as the
 * fields and hands them to the private constructor. It fails with a NullPointerException naming
 * the first id it could not resolve.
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
 * Fields are final and set once, so a binding always points at the views of the single root it was
 * built from; showing another root needs a new bind call.
 */
public final class LayoutMainActivitynewlookRowListPano3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelPano;

  @NonNull
  public final ImageButton buttonPanoOK;

  @NonNull
  public final ImageButton buttonResumePano;

  @NonNull
  public final ImageButton buttonSharePano;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView idImageviewPano;

  @NonNull
  public final ProgressBar progressbarPanoTransfer;

  @NonNull
  public final TextView textViewHDRenderingError;

  @NonNull
  public final TextView textViewPanoPreview;

  @NonNull
  public final TextView textViewPercent;

  @NonNull
  public final TextView textViewPhotoTourDesc;

  @NonNull
  public final TextView textViewPhotoTourID;

  @NonNull
  public final TextView textViewProcessing;

  /**
   * Receives views that bind has already checked for null; it copies references and does no
   * validation of its own.
   */
  private LayoutMainActivitynewlookRowListPano3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonDelPano, @NonNull ImageButton buttonPanoOK,
      @NonNull ImageButton buttonResumePano, @NonNull ImageButton buttonSharePano,
      @NonNull CardView cardView, @NonNull ImageView idImageviewPano,
      @NonNull ProgressBar progressbarPanoTransfer, @NonNull TextView textViewHDRenderingError,
      @NonNull TextView textViewPanoPreview, @NonNull TextView textViewPercent,
      @NonNull TextView textViewPhotoTourDesc, @NonNull TextView textViewPhotoTourID,
      @NonNull TextView textViewProcessing) {
    this.rootView = rootView;
    this.buttonDelPano = buttonDelPano;
    this.buttonPanoOK = buttonPanoOK;
    this.buttonResumePano = buttonResumePano;
    this.buttonSharePano = buttonSharePano;
    this.cardView = cardView;
    this.idImageviewPano = idImageviewPano;
    this.progressbarPanoTransfer = progressbarPanoTransfer;
    this.textViewHDRenderingError = textViewHDRenderingError;
    this.textViewPanoPreview = textViewPanoPreview;
    this.textViewPercent = textViewPercent;
    this.textViewPhotoTourDesc = textViewPhotoTourDesc;
    this.textViewPhotoTourID = textViewPhotoTourID;
    this.textViewProcessing = textViewProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
    // root to.
    return rootView;
  }

  @NonNull
  public static LayoutMainActivitynewlookRowListPano3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowListPano3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call, so the returned view is the row root and
    // not the parent, which only lends its layout parameters.
    View root = inflater.inflate(R.layout.layout_main_activitynewlook_row_list_pano_3, parent, false);
    // Adding the view by hand keeps bind working on the row root; a null parent with
    // attachToParent true fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainActivitynewlookRowListPano3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break below jumps past the return to the exception code after the block, giving one
    // success exit and one failure exit.
    missingId: {
      // With buttonDelPano present and buttonPanoOK missing, the second check breaks while id
      // still holds R.id.buttonPanoOK, and that id is what the error reports.
      id = R.id.buttonDelPano;
      ImageButton buttonDelPano = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelPano == null) {
        break missingId;
      }

      id = R.id.buttonPanoOK;
      ImageButton buttonPanoOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanoOK == null) {
        break missingId;
      }

      id = R.id.buttonResumePano;
      ImageButton buttonResumePano = ViewBindings.findChildViewById(rootView, id);
      if (buttonResumePano == null) {
        break missingId;
      }

      id = R.id.buttonSharePano;
      ImageButton buttonSharePano = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharePano == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.id_imageview_pano;
      ImageView idImageviewPano = ViewBindings.findChildViewById(rootView, id);
      if (idImageviewPano == null) {
        break missingId;
      }

      id = R.id.progressbarPanoTransfer;
      ProgressBar progressbarPanoTransfer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPanoTransfer == null) {
        break missingId;
      }

      id = R.id.textViewHDRenderingError;
      TextView textViewHDRenderingError = ViewBindings.findChildViewById(rootView, id);
      if (textViewHDRenderingError == null) {
        break missingId;
      }

      id = R.id.textViewPanoPreview;
      TextView textViewPanoPreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanoPreview == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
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

      // Only the root is cast; if rootView is not a LinearLayout this throws ClassCastException
      // rather than the missing-view error.
      return new LayoutMainActivitynewlookRowListPano3Binding((LinearLayout) rootView,
          buttonDelPano, buttonPanoOK, buttonResumePano, buttonSharePano, cardView,
          idImageviewPano, progressbarPanoTransfer, textViewHDRenderingError, textViewPanoPreview,
          textViewPercent, textViewPhotoTourDesc, textViewPhotoTourID, textViewProcessing);
    }
    // Builds a readable name from the numeric id, e.g. "com.brinotec.brinotec:id/buttonPanoOK",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a bind call that returns always yields a binding with
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

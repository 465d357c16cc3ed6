/*
 * Binds the validation screen's five required children to typed fields: a discard button, a
 * validate button, an image preview, a progress bar and a progress text. The inflate overloads
 * build R.layout.fragment_uwa_photo_validation and delegate to bind. bind checks each child in
 * order and either returns a fully filled instance or throws naming the first missing ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.button.NodesSecondaryButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentUwaPhotoValidationBinding implements ViewBinding {
  /**
   * This is the root of the bound tree; only getRoot exposes it, and no public field points at the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesSecondaryButton buttonDiscard;

  @NonNull
  public final NodesPrimaryButton buttonValidate;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView textProgress;

  private FragmentUwaPhotoValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesSecondaryButton buttonDiscard, @NonNull NodesPrimaryButton buttonValidate,
      @NonNull ImageView imagePreview, @NonNull NodesProgressBar progressBar,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.buttonDiscard = buttonDiscard;
    this.buttonValidate = buttonValidate;
    this.imagePreview = imagePreview;
    this.progressBar = progressBar;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUwaPhotoValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUwaPhotoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_uwa_photo_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUwaPhotoValidationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_discard;
      NodesSecondaryButton buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.button_validate;
      NodesPrimaryButton buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed. A root of
      // another type with every child present therefore fails with ClassCastException rather than
      // the missing-view exception.
      return new FragmentUwaPhotoValidationBinding((ConstraintLayout) rootView, buttonDiscard,
          buttonValidate, imagePreview, progressBar, textProgress);
    }
    // Example: if button_discard is found but button_validate is not, id holds
    // R.id.button_validate at the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

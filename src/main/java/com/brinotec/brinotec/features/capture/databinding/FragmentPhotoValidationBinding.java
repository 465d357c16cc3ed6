/*
 * Binds the fragment_photo_validation layout: a ConstraintLayout root with discard and validate
 * buttons, an image preview, a progress bar and a progress text. inflate builds the tree detached,
 * adds it to the parent when asked, and hands it to bind. bind searches for the five children by
 * ID in order. It either returns a binding that holds all of them or throws a NullPointerException
 * naming the first missing ID, so a binding is never returned with null fields.
 */
package com.brinotec.brinotec.features.capture.databinding;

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

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.button.NodesSecondaryButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentPhotoValidationBinding implements ViewBinding {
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

  private FragmentPhotoValidationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPhotoValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the view is attached depends on the
    // flag check below.
    View root = inflater.inflate(R.layout.fragment_photo_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoValidationBinding bind(@NonNull View rootView) {
    // Holds the most recent ID searched; the error path reads it to name the missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: if image_preview and progress_bar are both absent,
      // the message names image_preview.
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

      // The search covers only the views under this root, so the same ID name in another layout
      // does not affect it.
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

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPhotoValidationBinding((ConstraintLayout) rootView, buttonDiscard,
          buttonValidate, imagePreview, progressBar, textProgress);
    }
    // Converts the failing numeric ID into its resource name for the exception message, for
    // example one ending in id/text_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the fragment_document_preview layout onto final typed fields: a preview image with a
 * document overlay, discard and validate buttons, and a progress bar. bind finds the five views by
 * id and either builds the binding or throws, naming the first missing id. The inflate overloads
 * inflate the layout detached, optionally add it to the parent, and then call bind on the layout
 * root.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton buttonDiscard;

  @NonNull
  public final RoundedButton buttonValidate;

  @NonNull
  public final DocumentOverlay documentOverlay;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final NodesProgressBar progressBar;

  private FragmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButton buttonDiscard, @NonNull RoundedButton buttonValidate,
      @NonNull DocumentOverlay documentOverlay, @NonNull ImageView imagePreview,
      @NonNull NodesProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonDiscard = buttonDiscard;
    this.buttonValidate = buttonValidate;
    this.documentOverlay = documentOverlay;
    this.imagePreview = imagePreview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_preview, parent, false);
    // Adding after inflation keeps the inflated root as the value passed to bind; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The block holds the success path; any break leaves it with id set to the failed lookup, so
    // only the throw follows.
    missingId: {
      id = R.id.button_discard;
      RoundedButton buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.button_validate;
      RoundedButton buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.document_overlay;
      DocumentOverlay documentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (documentOverlay == null) {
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

      // Requires the root view to be a ConstraintLayout; the cast fails otherwise.
      return new FragmentDocumentPreviewBinding((ConstraintLayout) rootView, buttonDiscard,
          buttonValidate, documentOverlay, imagePreview, progressBar);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/image_preview
    // for the message, for example when image_preview is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the fragment_document_capture layout into final typed fields: a camera
 * preview, a document overlay, capture and close buttons, a progress bar, a hold-still text and a
 * top guideline. Instances come from bind, called directly or through an inflate overload that
 * first inflates the layout without attaching it. bind checks all seven ids in order and throws if
 * any is absent. The root is held as a ConstraintLayout, so the layout's top-level element must be
 * one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.capture.camera.camerax.CameraXPreviewView;
import com.brinotec.brinotec.features.documentscanner.views.DocumentOverlay;
import com.brinotec.nodes.button.NodesCaptureIconButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class FragmentDocumentCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCapture;

  @NonNull
  public final NodesCaptureIconButton buttonClose;

  @NonNull
  public final DocumentOverlay documentOverlay;

  /**
   * Kept as a field even though a Guideline only positions other views, because bind treats it as
   * required like the other six views.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CameraXPreviewView previewView;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView textHoldStill;

  private FragmentDocumentCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCapture, @NonNull NodesCaptureIconButton buttonClose,
      @NonNull DocumentOverlay documentOverlay, @NonNull Guideline guidelineTop,
      @NonNull CameraXPreviewView previewView, @NonNull NodesProgressBar progressBar,
      @NonNull TextView textHoldStill) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonClose = buttonClose;
    this.documentOverlay = documentOverlay;
    this.guidelineTop = guidelineTop;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.textHoldStill = textHoldStill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_capture, parent, false);
    // Attaches after inflating so the returned binding still wraps the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order; the first null breaks to the throw, so later views are
    // not searched once one is missing.
    missingId: {
      id = R.id.button_capture;
      ImageView buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_close;
      NodesCaptureIconButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.document_overlay;
      DocumentOverlay documentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (documentOverlay == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraXPreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_hold_still;
      TextView textHoldStill = ViewBindings.findChildViewById(rootView, id);
      if (textHoldStill == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentDocumentCaptureBinding((ConstraintLayout) rootView, buttonCapture,
          buttonClose, documentOverlay, guidelineTop, previewView, progressBar, textHoldStill);
    }
    // Example: with preview_view absent, the four earlier lookups succeed, id is
    // R.id.preview_view, and the exception message ends with its resource name, such as
    // package:id/preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

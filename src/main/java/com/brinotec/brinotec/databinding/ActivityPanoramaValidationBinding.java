/*
 * Binds the activity_panorama_validation layout: a VrPanoramaView for the panorama, save and
 * discard RoundedButtons inside a container, a loading layout with a progress bar and progress
 * text, and a low-resolution preview label. inflate builds the layout and hands the root to bind.
 * bind checks all eight IDs in a fixed order and builds the object only if every one resolves, so
 * each public field is non-null. getRoot returns the same RelativeLayout that bind received.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityPanoramaValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedButton discardPano;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final VrPanoramaView panoView;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout saveButtonContainer;

  @NonNull
  public final RoundedButton savePano;

  @NonNull
  public final TextView textLowResPreview;

  private ActivityPanoramaValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedButton discardPano, @NonNull RelativeLayout loadingLayout,
      @NonNull VrPanoramaView panoView, @NonNull NodesProgressBar progressBar,
      @NonNull TextView progressText, @NonNull LinearLayout saveButtonContainer,
      @NonNull RoundedButton savePano, @NonNull TextView textLowResPreview) {
    this.rootView = rootView;
    this.discardPano = discardPano;
    this.loadingLayout = loadingLayout;
    this.panoView = panoView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.saveButtonContainer = saveButtonContainer;
    this.savePano = savePano;
    this.textLowResPreview = textLowResPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the returned view is the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_panorama_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoramaValidationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the exact ID that failed to the code
    // after the block.
    missingId: {
      id = R.id.discard_pano;
      RoundedButton discardPano = ViewBindings.findChildViewById(rootView, id);
      if (discardPano == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pano_view;
      VrPanoramaView panoView = ViewBindings.findChildViewById(rootView, id);
      if (panoView == null) {
        break missingId;
      }

      // R.id.progress_bar is one int shared by every layout that declares that ID. The search is
      // limited only by the root passed in, so the result comes from this layout's tree.
      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.save_button_container;
      LinearLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.save_pano;
      RoundedButton savePano = ViewBindings.findChildViewById(rootView, id);
      if (savePano == null) {
        break missingId;
      }

      id = R.id.text_low_res_preview;
      TextView textLowResPreview = ViewBindings.findChildViewById(rootView, id);
      if (textLowResPreview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // even after every view was found.
      return new ActivityPanoramaValidationBinding((RelativeLayout) rootView, discardPano,
          loadingLayout, panoView, progressBar, progressText, saveButtonContainer, savePano,
          textLowResPreview);
    }
    // The exception is reached only through a break. Its message is the fixed prefix joined with
    // the full resource name, for example one ending in id/save_pano.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

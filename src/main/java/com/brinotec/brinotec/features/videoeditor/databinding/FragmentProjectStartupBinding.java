/*
 * Looks up the views of the fragment_project_startup layout by ID and keeps typed references to
 * them, so callers reach each widget through a field instead of repeated findViewById calls.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind resolves
 * every required child in a fixed order and only then runs the private constructor, so an instance
 * never exists with a missing view. When a lookup fails, bind throws a NullPointerException naming
 * the first ID it could not find. The class only stores references and never changes the views
 * themselves.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.button.NodesFilledPillButton;
import com.brinotec.nodes.button.NodesOutlinedPillButton;
import com.brinotec.nodes.icons.NodesIcon;
import com.brinotec.nodes.spinner.NodesLargeSpinner;
import com.brinotec.nodes.video.NodesPlayButton;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to get an instance, and both check each view before construction.
 */
public final class FragmentProjectStartupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; bind requires it to be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are never null, because bind leaves before construction as soon as any
   * lookup yields null.
   */
  @NonNull
  public final FrameLayout alphaLayer;

  @NonNull
  public final NodesOutlinedPillButton buttonDownload;

  @NonNull
  public final NodesFilledPillButton buttonEdit;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final NodesOutlinedPillButton buttonShare;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ConstraintLayout generationContainer;

  @NonNull
  public final NodesIcon iconOffline;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout offlineContainer;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final NodesLargeSpinner spinner;

  @NonNull
  public final TextView textErrorDescription;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView textGenerationDescription;

  @NonNull
  public final TextView textGenerationProgress;

  @NonNull
  public final TextView textGenerationTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textOfflineDescription;

  @NonNull
  public final TextView textOfflineTitle;

  /**
   * The toolbar is looked up last in bind, so a layout missing both it and an earlier view reports
   * the earlier ID.
   */
  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentProjectStartupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alphaLayer, @NonNull NodesOutlinedPillButton buttonDownload,
      @NonNull NodesFilledPillButton buttonEdit, @NonNull NodesPlayButton buttonPlay,
      @NonNull NodesOutlinedPillButton buttonShare, @NonNull CardView cardView,
      @NonNull ConstraintLayout detailContainer, @NonNull ConstraintLayout errorContainer,
      @NonNull ConstraintLayout generationContainer, @NonNull NodesIcon iconOffline,
      @NonNull ImageView imageThumbnail, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout offlineContainer, @NonNull LinearProgressIndicator progressBar,
      @NonNull NodesLargeSpinner spinner, @NonNull TextView textErrorDescription,
      @NonNull TextView textErrorTitle, @NonNull TextView textGenerationDescription,
      @NonNull TextView textGenerationProgress, @NonNull TextView textGenerationTitle,
      @NonNull TextView textInfo, @NonNull TextView textOfflineDescription,
      @NonNull TextView textOfflineTitle, @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.alphaLayer = alphaLayer;
    this.buttonDownload = buttonDownload;
    this.buttonEdit = buttonEdit;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.cardView = cardView;
    this.detailContainer = detailContainer;
    this.errorContainer = errorContainer;
    this.generationContainer = generationContainer;
    this.iconOffline = iconOffline;
    this.imageThumbnail = imageThumbnail;
    this.mainContainer = mainContainer;
    this.offlineContainer = offlineContainer;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.textErrorDescription = textErrorDescription;
    this.textErrorTitle = textErrorTitle;
    this.textGenerationDescription = textGenerationDescription;
    this.textGenerationProgress = textGenerationProgress;
    this.textGenerationTitle = textGenerationTitle;
    this.textInfo = textInfo;
    this.textOfflineDescription = textOfflineDescription;
    this.textOfflineTitle = textOfflineTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that was passed into bind, so callers can attach or return the
   * whole tree as one view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and the root is left
   * unattached.
   */
  @NonNull
  public static FragmentProjectStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the parent only supplies layout params; the root
   * is then added by hand if attachToParent is set, which means attachToParent true needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentProjectStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when the labelled block is left by break,
   * id still holds the ID that was not found.
   */
  @NonNull
  public static FragmentProjectStartupBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw below;
    // finishing the block returns the completed binding.
    missingId: {
      id = R.id.alpha_layer;
      // ViewBindings.findChildViewById searches the views under rootView and returns null rather
      // than throwing when nothing matches, which is what each null check relies on.
      FrameLayout alphaLayer = ViewBindings.findChildViewById(rootView, id);
      if (alphaLayer == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing ID is reported; for example, if
      // button_edit is absent while alpha_layer and button_download exist, id ends as
      // R.id.button_edit and the message names that entry.
      id = R.id.button_download;
      NodesOutlinedPillButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_edit;
      NodesFilledPillButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_play;
      NodesPlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      NodesOutlinedPillButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.detail_container;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.generation_container;
      ConstraintLayout generationContainer = ViewBindings.findChildViewById(rootView, id);
      if (generationContainer == null) {
        break missingId;
      }

      id = R.id.icon_offline;
      NodesIcon iconOffline = ViewBindings.findChildViewById(rootView, id);
      if (iconOffline == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.offline_container;
      ConstraintLayout offlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner;
      NodesLargeSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_error_description;
      TextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_generation_description;
      TextView textGenerationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textGenerationDescription == null) {
        break missingId;
      }

      id = R.id.text_generation_progress;
      TextView textGenerationProgress = ViewBindings.findChildViewById(rootView, id);
      if (textGenerationProgress == null) {
        break missingId;
      }

      id = R.id.text_generation_title;
      TextView textGenerationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGenerationTitle == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_offline_description;
      TextView textOfflineDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineDescription == null) {
        break missingId;
      }

      id = R.id.text_offline_title;
      TextView textOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOfflineTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentProjectStartupBinding((FrameLayout) rootView, alphaLayer, buttonDownload,
          buttonEdit, buttonPlay, buttonShare, cardView, detailContainer, errorContainer,
          generationContainer, iconOffline, imageThumbnail, mainContainer, offlineContainer,
          progressBar, spinner, textErrorDescription, textErrorTitle, textGenerationDescription,
          textGenerationProgress, textGenerationTitle, textInfo, textOfflineDescription,
          textOfflineTitle, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message reads as a layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown here rather than returned as null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

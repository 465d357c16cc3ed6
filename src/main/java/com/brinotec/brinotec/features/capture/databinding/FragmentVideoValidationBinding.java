/*
 * Gives the video validation screen typed access to the thirteen child views of its layout,
 * including the duration, size and tour name texts with their labels and the discard and validate
 * buttons. The two inflate overloads inflate the layout and hand its root to bind; code that
 * already has the root can call bind itself. bind checks each child in a fixed order and throws on
 * the first one missing, so a returned instance never holds a null field. Unlike the capture
 * screen binding, the root is cast only when the instance is built.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.button.NodesSecondaryDestructiveButton;
import com.brinotec.nodes.progress.NodesProgressBar;
import com.brinotec.nodes.video.NodesPlayButton;
import com.brinotec.nodes.video.NodesVideoTrimmer;

/**
 * Fields are final and set once by the private constructor, so a binding always describes the
 * hierarchy it was bound to; binding a new inflation needs a new instance.
 */
public final class FragmentVideoValidationBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout only at the final construction step in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesSecondaryDestructiveButton buttonDiscard;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final NodesPrimaryButton buttonValidate;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final NodesProgressBar progressBar;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textDurationLabel;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSizeLabel;

  @NonNull
  public final TextView textTourName;

  @NonNull
  public final TextView textTourNameLabel;

  @NonNull
  public final NodesVideoTrimmer trimmer;

  /**
   * Called by bind alone, after all thirteen lookups returned a view; it does no checks of its
   * own.
   */
  private FragmentVideoValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesSecondaryDestructiveButton buttonDiscard,
      @NonNull NodesPlayButton buttonPlay, @NonNull NodesPrimaryButton buttonValidate,
      @NonNull CardView cardPreview, @NonNull PlayerView playerView,
      @NonNull NodesProgressBar progressBar, @NonNull TextView textDuration,
      @NonNull TextView textDurationLabel, @NonNull TextView textSize,
      @NonNull TextView textSizeLabel, @NonNull TextView textTourName,
      @NonNull TextView textTourNameLabel, @NonNull NodesVideoTrimmer trimmer) {
    this.rootView = rootView;
    this.buttonDiscard = buttonDiscard;
    this.buttonPlay = buttonPlay;
    this.buttonValidate = buttonValidate;
    this.cardPreview = cardPreview;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.textDuration = textDuration;
    this.textDurationLabel = textDurationLabel;
    this.textSize = textSize;
    this.textSizeLabel = textSizeLabel;
    this.textTourName = textTourName;
    this.textTourNameLabel = textTourNameLabel;
    this.trimmer = trimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching, so the returned
   * root is detached.
   */
  @NonNull
  public static FragmentVideoValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs; parent, when given, only lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.fragment_video_validation, parent, false);
    // Here parent must not be null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoValidationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id tracks the last lookup tried, so the exception names the first missing view in this
    // order; e.g. if text_size is absent, the eight lookups before it succeed and the message
    // names text_size, whatever follows.
    missingId: {
      id = R.id.button_discard;
      NodesSecondaryDestructiveButton buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.button_play;
      NodesPlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_validate;
      NodesPrimaryButton buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.card_preview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The lookup result is cast to the declared type, so a view with this id of another class
      // fails with ClassCastException rather than a missing-view error.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_duration_label;
      TextView textDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDurationLabel == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.text_size_label;
      TextView textSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSizeLabel == null) {
        break missingId;
      }

      id = R.id.text_tour_name;
      TextView textTourName = ViewBindings.findChildViewById(rootView, id);
      if (textTourName == null) {
        break missingId;
      }

      id = R.id.text_tour_name_label;
      TextView textTourNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTourNameLabel == null) {
        break missingId;
      }

      id = R.id.trimmer;
      NodesVideoTrimmer trimmer = ViewBindings.findChildViewById(rootView, id);
      if (trimmer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and only fails here with
      // ClassCastException.
      return new FragmentVideoValidationBinding((ConstraintLayout) rootView, buttonDiscard,
          buttonPlay, buttonValidate, cardPreview, playerView, progressBar, textDuration,
          textDurationLabel, textSize, textSizeLabel, textTourName, textTourNameLabel, trimmer);
    }
    // Resolves the numeric id to its package:id/name resource name for the message; an id absent
    // from the root's resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

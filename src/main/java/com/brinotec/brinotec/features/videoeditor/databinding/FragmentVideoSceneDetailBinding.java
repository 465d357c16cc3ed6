/*
 * Wraps the scene detail layout so callers reach each view through a typed field instead of
 * repeated lookups. Inflating produces the root view and hands it to bind, which looks up each
 * required child by id in a fixed order and then calls the private constructor. The first child
 * that is missing stops the lookups and is reported by resource name in a NullPointerException, so
 * no instance is ever built with an absent view. The missing-video area is held as its own nested
 * binding rather than as a plain view.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.brinotec.framework.design.CheckableImageView;
import com.brinotec.nodes.accordion.NodesAccordion;
import com.brinotec.nodes.badge.NodesTextBadge;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.spinner.NodesMediumSpinner;
import com.brinotec.nodes.textfield.NodesTextArea;
import com.brinotec.nodes.video.NodesPlayButton;
import com.brinotec.nodes.video.NodesVideoTrimmer;

/**
 * Every field is final and set once, so one instance stays tied to the single view tree it was
 * bound to.
 */
public final class FragmentVideoSceneDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesAccordion accordionEffects;

  @NonNull
  public final NodesAccordion accordionReverse;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioLayout;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final NodesPrimaryButton buttonValidate;

  @NonNull
  public final CardView cardPreview;

  /**
   * This field is a binding, not a view, so views inside the missing-video area are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutMissingVideoBinding containerMissingVideo;

  @NonNull
  public final RelativeLayout containerPlayer;

  @NonNull
  public final CheckableImageView imageAudio;

  @NonNull
  public final NodesTextArea inputDescription;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NodesMediumSpinner spinner;

  @NonNull
  public final NodesTextBadge textDuration;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final FrameLayout toggleAudio;

  @NonNull
  public final VideoEditorToolbar toolbar;

  @NonNull
  public final NodesVideoTrimmer trimmer;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentVideoSceneDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesAccordion accordionEffects, @NonNull NodesAccordion accordionReverse,
      @NonNull AspectRatioFrameLayout aspectRatioLayout, @NonNull NodesPlayButton buttonPlay,
      @NonNull NodesPrimaryButton buttonValidate, @NonNull CardView cardPreview,
      @NonNull LayoutMissingVideoBinding containerMissingVideo,
      @NonNull RelativeLayout containerPlayer, @NonNull CheckableImageView imageAudio,
      @NonNull NodesTextArea inputDescription, @NonNull PlayerView playerView,
      @NonNull NestedScrollView scrollView, @NonNull NodesMediumSpinner spinner,
      @NonNull NodesTextBadge textDuration, @NonNull TextView textVideoTitle,
      @NonNull FrameLayout toggleAudio, @NonNull VideoEditorToolbar toolbar,
      @NonNull NodesVideoTrimmer trimmer) {
    this.rootView = rootView;
    this.accordionEffects = accordionEffects;
    this.accordionReverse = accordionReverse;
    this.aspectRatioLayout = aspectRatioLayout;
    this.buttonPlay = buttonPlay;
    this.buttonValidate = buttonValidate;
    this.cardPreview = cardPreview;
    this.containerMissingVideo = containerMissingVideo;
    this.containerPlayer = containerPlayer;
    this.imageAudio = imageAudio;
    this.inputDescription = inputDescription;
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.textDuration = textDuration;
    this.textVideoTitle = textVideoTitle;
    this.toggleAudio = toggleAudio;
    this.toolbar = toolbar;
    this.trimmer = trimmer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params for the root from, so its
   * layout_ attributes in the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentVideoSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, while still passing the parent so the
    // root gets layout params suited to it; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_scene_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same step whether the layout was just inflated here or came from elsewhere
    // through bind.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSceneDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break from any check skips the return and lands on the throw below, with id still holding
    // the failed lookup; for example, if accordion_effects is found but accordion_reverse is not,
    // the message names accordion_reverse and the lookups after it never run.
    missingId: {
      id = R.id.accordion_effects;
      NodesAccordion accordionEffects = ViewBindings.findChildViewById(rootView, id);
      if (accordionEffects == null) {
        break missingId;
      }

      id = R.id.accordion_reverse;
      NodesAccordion accordionReverse = ViewBindings.findChildViewById(rootView, id);
      if (accordionReverse == null) {
        break missingId;
      }

      id = R.id.aspect_ratio_layout;
      AspectRatioFrameLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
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

      id = R.id.container_missing_video;
      View containerMissingVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerMissingVideo == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding at this point, before the lookups that
      // follow it.
      LayoutMissingVideoBinding binding_containerMissingVideo = LayoutMissingVideoBinding.bind(containerMissingVideo);

      id = R.id.container_player;
      RelativeLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.image_audio;
      CheckableImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.input_description;
      NodesTextArea inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner;
      NodesMediumSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_duration;
      NodesTextBadge textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      TextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.toggle_audio;
      FrameLayout toggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (toggleAudio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trimmer;
      NodesVideoTrimmer trimmer = ViewBindings.findChildViewById(rootView, id);
      if (trimmer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentVideoSceneDetailBinding((ConstraintLayout) rootView, accordionEffects,
          accordionReverse, aspectRatioLayout, buttonPlay, buttonValidate, cardPreview,
          binding_containerMissingVideo, containerPlayer, imageAudio, inputDescription, playerView,
          scrollView, spinner, textDuration, textVideoTitle, toggleAudio, toolbar, trimmer);
    }
    // Reached only through a break, and turns the stored id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type a caller would get from
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

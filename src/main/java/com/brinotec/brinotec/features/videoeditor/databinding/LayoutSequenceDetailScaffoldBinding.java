/*
 * Binds the sequence-detail scaffold. inflate builds R.layout.layout_sequence_detail_scaffold, and
 * bind finds sixteen views by id under its LinearLayout root, wrapping one of them in a nested
 * LayoutMissingVideoBinding. The views include a media3 PlayerView and AspectRatioFrameLayout, a
 * NestedScrollView, a CardView, several FrameLayout containers, a VideoEditorToolbar and other
 * custom widgets, all held as final fields set once. Lookups run one id at a time in field order,
 * and the first id not found ends binding with a NullPointerException naming it.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.brinotec.framework.design.CheckableImageView;
import com.brinotec.nodes.badge.NodesBadge;
import com.brinotec.nodes.badge.NodesTextBadge;
import com.brinotec.nodes.spinner.NodesMediumSpinner;
import com.brinotec.nodes.video.NodesPlayButton;

public final class LayoutSequenceDetailScaffoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * media3's AspectRatioFrameLayout sizes its content to an aspect ratio set on it; nothing in
   * this binding sets that ratio.
   */
  @NonNull
  public final AspectRatioFrameLayout aspectRatioLayout;

  @NonNull
  public final NodesBadge badgeRendering;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final FrameLayout containerContent;

  /**
   * Stored as the nested binding rather than the raw view, so its children are reached through it
   * and were checked by LayoutMissingVideoBinding.bind during binding.
   */
  @NonNull
  public final LayoutMissingVideoBinding containerMissingVideo;

  @NonNull
  public final FrameLayout containerOverlay;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final CheckableImageView imageAudio;

  @NonNull
  public final ImageView imageOverlay;

  /**
   * Handed out as found; this binding attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NodesMediumSpinner spinner;

  @NonNull
  public final NodesTextBadge textDuration;

  /**
   * A FrameLayout looked up separately from imageAudio, so each can be absent on its own and is
   * reported by its own id.
   */
  @NonNull
  public final FrameLayout toggleAudio;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private LayoutSequenceDetailScaffoldBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioLayout, @NonNull NodesBadge badgeRendering,
      @NonNull NodesPlayButton buttonPlay, @NonNull CardView cardPreview,
      @NonNull FrameLayout containerContent,
      @NonNull LayoutMissingVideoBinding containerMissingVideo,
      @NonNull FrameLayout containerOverlay, @NonNull FrameLayout containerPlayer,
      @NonNull CheckableImageView imageAudio, @NonNull ImageView imageOverlay,
      @NonNull PlayerView playerView, @NonNull NestedScrollView scrollView,
      @NonNull NodesMediumSpinner spinner, @NonNull NodesTextBadge textDuration,
      @NonNull FrameLayout toggleAudio, @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.aspectRatioLayout = aspectRatioLayout;
    this.badgeRendering = badgeRendering;
    this.buttonPlay = buttonPlay;
    this.cardPreview = cardPreview;
    this.containerContent = containerContent;
    this.containerMissingVideo = containerMissingVideo;
    this.containerOverlay = containerOverlay;
    this.containerPlayer = containerPlayer;
    this.imageAudio = imageAudio;
    this.imageOverlay = imageOverlay;
    this.playerView = playerView;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.textDuration = textDuration;
    this.toggleAudio = toggleAudio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSequenceDetailScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSequenceDetailScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sequence_detail_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSequenceDetailScaffoldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, so a layout missing several ids reports the earliest in
      // this sequence. For example, without badge_rendering and toolbar, the message names
      // badge_rendering.
      id = R.id.aspect_ratio_layout;
      AspectRatioFrameLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
        break missingId;
      }

      id = R.id.badge_rendering;
      NodesBadge badgeRendering = ViewBindings.findChildViewById(rootView, id);
      if (badgeRendering == null) {
        break missingId;
      }

      id = R.id.button_play;
      NodesPlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.card_preview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_missing_video;
      // Looked up as a plain View because only its binding is stored. If the view is found but its
      // own children are missing, LayoutMissingVideoBinding.bind throws before container_overlay
      // is checked.
      View containerMissingVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerMissingVideo == null) {
        break missingId;
      }
      LayoutMissingVideoBinding binding_containerMissingVideo = LayoutMissingVideoBinding.bind(containerMissingVideo);

      id = R.id.container_overlay;
      FrameLayout containerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerOverlay == null) {
        break missingId;
      }

      id = R.id.container_player;
      FrameLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.image_audio;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      CheckableImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      ImageView imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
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

      // Every argument here has passed its null check, matching the @NonNull fields. The
      // LinearLayout cast of rootView happens only at this point, after all sixteen lookups.
      return new LayoutSequenceDetailScaffoldBinding((LinearLayout) rootView, aspectRatioLayout,
          badgeRendering, buttonPlay, cardPreview, containerContent, binding_containerMissingVideo,
          containerOverlay, containerPlayer, imageAudio, imageOverlay, playerView, scrollView,
          spinner, textDuration, toggleAudio, toolbar);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

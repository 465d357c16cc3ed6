/*
 * Binds the editor's clip list item, giving typed final access to its action buttons, card, main
 * container, preview, audio toggle, labels and a nested binding for the missing-video overlay.
 * inflate builds the item from its layout and hands it to bind, which can also wrap an existing
 * view. bind looks up each child by id in a fixed order and throws a NullPointerException naming
 * the first absent one. The nested overlay is bound in the middle of that sequence, so anything
 * its own bind throws stops this one before the later children are checked.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.framework.design.CheckableImageView;
import com.brinotec.nodes.icons.NodesIcon;

public final class ListItemVideoEditorClipBinding implements ViewBinding {
  /**
   * Unlike the other list items, this root is a FrameLayout, so getRoot and the final cast use
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView buttonEdit;

  @NonNull
  public final ImageView buttonMove;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerMain;

  /**
   * Holds the binding of the included overlay layout rather than the overlay view itself; the
   * overlay's root is reached through this binding.
   */
  @NonNull
  public final LayoutMissingVideoBinding containerMissingVideo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NodesIcon iconTemplate;

  @NonNull
  public final CheckableImageView imageAudio;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textVideoClipDescription;

  @NonNull
  public final TextView textVideoClipLabel;

  @NonNull
  public final FrameLayout toggleAudio;

  /**
   * Private, so instances come only from bind, after every child and the nested binding exist.
   */
  private ListItemVideoEditorClipBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull ImageView buttonEdit, @NonNull ImageView buttonMove,
      @NonNull CardView cardView, @NonNull ConstraintLayout containerMain,
      @NonNull LayoutMissingVideoBinding containerMissingVideo, @NonNull Guideline guideline,
      @NonNull NodesIcon iconTemplate, @NonNull CheckableImageView imageAudio,
      @NonNull ImageView previewImage, @NonNull TextView textDuration,
      @NonNull TextView textVideoClipDescription, @NonNull TextView textVideoClipLabel,
      @NonNull FrameLayout toggleAudio) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonMove = buttonMove;
    this.cardView = cardView;
    this.containerMain = containerMain;
    this.containerMissingVideo = containerMissingVideo;
    this.guideline = guideline;
    this.iconTemplate = iconTemplate;
    this.imageAudio = imageAudio;
    this.previewImage = previewImage;
    this.textDuration = textDuration;
    this.textVideoClipDescription = textVideoClipDescription;
    this.textVideoClipLabel = textVideoClipLabel;
    this.toggleAudio = toggleAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoEditorClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller must add its root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoEditorClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the item, which bind needs;
    // addView attaches it afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_video_editor_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoEditorClipBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the absent child; the nested bind call
    // does not change it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both button_move and text_duration
      // are absent, the message names button_move.
      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_move;
      ImageView buttonMove = ViewBindings.findChildViewById(rootView, id);
      if (buttonMove == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // containerMain is a child found by id, separate from the FrameLayout root.
      id = R.id.container_main;
      ConstraintLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_missing_video;
      // Found as a plain View because its class is not needed here; only the nested binding below
      // uses it.
      View containerMissingVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerMissingVideo == null) {
        break missingId;
      }
      // Runs right after the overlay view is found and before guideline is checked, so an
      // exception from LayoutMissingVideoBinding.bind propagates out of this method and the later
      // lookups never run.
      LayoutMissingVideoBinding binding_containerMissingVideo = LayoutMissingVideoBinding.bind(containerMissingVideo);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_template;
      NodesIcon iconTemplate = ViewBindings.findChildViewById(rootView, id);
      if (iconTemplate == null) {
        break missingId;
      }

      id = R.id.image_audio;
      // The assignment casts to CheckableImageView, so a view of another class with this id fails
      // here with ClassCastException.
      CheckableImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_video_clip_description;
      TextView textVideoClipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVideoClipDescription == null) {
        break missingId;
      }

      id = R.id.text_video_clip_label;
      TextView textVideoClipLabel = ViewBindings.findChildViewById(rootView, id);
      if (textVideoClipLabel == null) {
        break missingId;
      }

      id = R.id.toggle_audio;
      FrameLayout toggleAudio = ViewBindings.findChildViewById(rootView, id);
      if (toggleAudio == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // class fails with ClassCastException instead of the missing-view error.
      return new ListItemVideoEditorClipBinding((FrameLayout) rootView, buttonDelete, buttonEdit,
          buttonMove, cardView, containerMain, binding_containerMissingVideo, guideline,
          iconTemplate, imageAudio, previewImage, textDuration, textVideoClipDescription,
          textVideoClipLabel, toggleAudio);
    }
    // Reached only through a break; getResourceName turns the id of the absent child into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

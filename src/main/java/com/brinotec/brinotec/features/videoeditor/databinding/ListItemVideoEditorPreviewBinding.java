/*
 * Wraps one inflated preview list-item layout and keeps typed references to its root
 * ConstraintLayout and eleven child views. Callers either use inflate, which inflates the layout
 * resource and passes the root to bind, or call bind on a view they already have. bind looks up
 * each required child by id in a fixed order. If any lookup fails, it throws a
 * NullPointerException naming the first missing id. The constructor is private and only bind calls
 * it, after every lookup has succeeded, so each instance has all fields set. getRoot returns the
 * root for placing in a list or parent.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.badge.NodesTextBadge;
import com.brinotec.nodes.video.NodesPlayButton;

public final class ListItemVideoEditorPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAddVideo;

  @NonNull
  public final NodesPlayButton buttonPlay;

  @NonNull
  public final CardView cardAddVideo;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupPreview;

  @NonNull
  public final Group groupTemplate;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView textAddVideo;

  @NonNull
  public final NodesTextBadge textDuration;

  @NonNull
  public final NodesTextBadge textOrientation;

  @NonNull
  public final TextView textTemplate;

  /**
   * Private, so bind is the only path to an instance and every field it receives has already
   * passed its null check.
   */
  private ListItemVideoEditorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAddVideo, @NonNull NodesPlayButton buttonPlay,
      @NonNull CardView cardAddVideo, @NonNull Group groupEmpty, @NonNull Group groupPreview,
      @NonNull Group groupTemplate, @NonNull ImageView imagePreview, @NonNull TextView textAddVideo,
      @NonNull NodesTextBadge textDuration, @NonNull NodesTextBadge textOrientation,
      @NonNull TextView textTemplate) {
    this.rootView = rootView;
    this.buttonAddVideo = buttonAddVideo;
    this.buttonPlay = buttonPlay;
    this.cardAddVideo = cardAddVideo;
    this.groupEmpty = groupEmpty;
    this.groupPreview = groupPreview;
    this.groupTemplate = groupTemplate;
    this.imagePreview = imagePreview;
    this.textAddVideo = textAddVideo;
    this.textDuration = textDuration;
    this.textOrientation = textOrientation;
    this.textTemplate = textTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoEditorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoEditorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added by hand instead, because attaching
    // through inflate would return the parent rather than the layout root that bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_video_editor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoEditorPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and reaches the error
    // path below. Reaching the return means all eleven views were found.
    missingId: {
      id = R.id.button_add_video;
      // Searches rootView's descendants for this id. A null result means the layout has no view
      // with it.
      ImageView buttonAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddVideo == null) {
        break missingId;
      }

      id = R.id.button_play;
      NodesPlayButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.card_add_video;
      CardView cardAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardAddVideo == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.group_template;
      Group groupTemplate = ViewBindings.findChildViewById(rootView, id);
      if (groupTemplate == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.text_add_video;
      TextView textAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textAddVideo == null) {
        break missingId;
      }

      id = R.id.text_duration;
      NodesTextBadge textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_orientation;
      NodesTextBadge textOrientation = ViewBindings.findChildViewById(rootView, id);
      if (textOrientation == null) {
        break missingId;
      }

      id = R.id.text_template;
      TextView textTemplate = ViewBindings.findChildViewById(rootView, id);
      if (textTemplate == null) {
        break missingId;
      }

      // The view arguments follow the constructor's parameter order, and the root is cast to
      // ConstraintLayout here.
      return new ListItemVideoEditorPreviewBinding((ConstraintLayout) rootView, buttonAddVideo,
          buttonPlay, cardAddVideo, groupEmpty, groupPreview, groupTemplate, imagePreview,
          textAddVideo, textDuration, textOrientation, textTemplate);
    }
    // Converts the numeric id into its name of the form package:type/entry so the exception
    // message is readable. For example, a missing play button is reported by its id/button_play
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one video-project list row, a FrameLayout root with ten typed children: two NodesBadge
 * views, a card, a preview image, a progress spinner and five text views. inflate builds the row
 * and hands it to bind; bind looks the children up one by one and stops at the first id that is
 * absent. A binding is created only when all ten children were found, so every public field of an
 * instance is non-null.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.nodes.badge.NodesBadge;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemVideoProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same NodesBadge type as containerInfo; the two are distinguished only by their layout ids,
   * badge_generating and container_info.
   */
  @NonNull
  public final NodesBadge badgeGenerating;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NodesBadge containerInfo;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final NodesProgressBar spinnerGenerating;

  @NonNull
  public final TextView textClipCount;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textGenerating;

  @NonNull
  public final TextView textProjectDate;

  @NonNull
  public final TextView textProjectTitle;

  /**
   * Private, so instances come only from bind, after each of the ten lookups has succeeded.
   */
  private ListItemVideoProjectBinding(@NonNull FrameLayout rootView,
      @NonNull NodesBadge badgeGenerating, @NonNull CardView cardView,
      @NonNull NodesBadge containerInfo, @NonNull ImageView previewImage,
      @NonNull NodesProgressBar spinnerGenerating, @NonNull TextView textClipCount,
      @NonNull TextView textDuration, @NonNull TextView textGenerating,
      @NonNull TextView textProjectDate, @NonNull TextView textProjectTitle) {
    this.rootView = rootView;
    this.badgeGenerating = badgeGenerating;
    this.cardView = cardView;
    this.containerInfo = containerInfo;
    this.previewImage = previewImage;
    this.spinnerGenerating = spinnerGenerating;
    this.textClipCount = textClipCount;
    this.textDuration = textDuration;
    this.textGenerating = textGenerating;
    this.textProjectDate = textProjectDate;
    this.textProjectTitle = textProjectTitle;
  }

  /**
   * Returns the FrameLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the caller decides through
    // attachToParent whether the row is added now.
    View root = inflater.inflate(R.layout.list_item_video_project, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out here with id still set to the id just tried, for example
    // R.id.card_view if the card was the first child not found.
    missingId: {
      id = R.id.badge_generating;
      NodesBadge badgeGenerating = ViewBindings.findChildViewById(rootView, id);
      if (badgeGenerating == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_info;
      NodesBadge containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      // preview_image is also used by the tour-map row, which is harmless because each lookup is
      // scoped to the children of this rootView.
      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.spinner_generating;
      NodesProgressBar spinnerGenerating = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGenerating == null) {
        break missingId;
      }

      id = R.id.text_clip_count;
      TextView textClipCount = ViewBindings.findChildViewById(rootView, id);
      if (textClipCount == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_generating;
      TextView textGenerating = ViewBindings.findChildViewById(rootView, id);
      if (textGenerating == null) {
        break missingId;
      }

      id = R.id.text_project_date;
      TextView textProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (textProjectDate == null) {
        break missingId;
      }

      id = R.id.text_project_title;
      TextView textProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProjectTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ListItemVideoProjectBinding((FrameLayout) rootView, badgeGenerating, cardView,
          containerInfo, previewImage, spinnerGenerating, textClipCount, textDuration,
          textGenerating, textProjectDate, textProjectTitle);
    }
    // Reports only the first missing id, since the block is exited at the first failure and later
    // ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

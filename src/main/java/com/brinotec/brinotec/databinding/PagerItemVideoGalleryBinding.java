/*
 * Binds the pager_item_video_gallery layout: a FrameLayout holding a play button, a placeholder
 * image and a media3 PlayerView. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id in a fixed order and fails on the first one that is absent, so a
 * returned binding always has all three fields set.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class PagerItemVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView imageVideoPlaceholder;

  @NonNull
  public final PlayerView playerView;

  private PagerItemVideoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonPlay, @NonNull ImageView imageVideoPlaceholder,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.imageVideoPlaceholder = imageVideoPlaceholder;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params but leaves attachment to this
    // method. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_item_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemVideoGalleryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id on
    // the missing view. For example, if button_play exists but image_video_placeholder does not,
    // the exception names image_video_placeholder.
    missingId: {
      id = R.id.button_play;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.image_video_placeholder;
      ImageView imageVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout.
      return new PagerItemVideoGalleryBinding((FrameLayout) rootView, buttonPlay,
          imageVideoPlaceholder, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

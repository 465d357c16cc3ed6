/*
 * Binds the views of the layout_video_gallery_item layout, whose ConstraintLayout root holds an
 * ImageButton, a duration TextView, a FrameLayout, an ImageView and a ProgressBar. Both inflate
 * overloads hand the inflated root to bind. bind checks the five children in a fixed order and
 * stops at the first one that is absent. Only when all are present does it call the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutVideoGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonUploadVideo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout frameProgressUpload;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ProgressBar spinnerTransferInProgress;

  private LayoutVideoGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonUploadVideo, @NonNull TextView duration,
      @NonNull FrameLayout frameProgressUpload, @NonNull ImageView imageview,
      @NonNull ProgressBar spinnerTransferInProgress) {
    this.rootView = rootView;
    this.buttonUploadVideo = buttonUploadVideo;
    this.duration = duration;
    this.frameProgressUpload = frameProgressUpload;
    this.imageview = imageview;
    this.spinnerTransferInProgress = spinnerTransferInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params without adding it. The explicit addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_video_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoGalleryItemBinding bind(@NonNull View rootView) {
    // Resolves each required child view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonUploadVideo;
      ImageButton buttonUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadVideo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is frame_progress_upload, spelled differently from the
      // field frameProgressUpload that receives it.
      id = R.id.frame_progress_upload;
      FrameLayout frameProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (frameProgressUpload == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.spinnerTransferInProgress;
      ProgressBar spinnerTransferInProgress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransferInProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A view of any other type throws ClassCastException
      // here, even after all five lookups have succeeded.
      return new LayoutVideoGalleryItemBinding((ConstraintLayout) rootView, buttonUploadVideo,
          duration, frameProgressUpload, imageview, spinnerTransferInProgress);
    }
    // This is reached only through a break. If the first four children are found but
    // spinnerTransferInProgress is not, id is R.id.spinnerTransferInProgress and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

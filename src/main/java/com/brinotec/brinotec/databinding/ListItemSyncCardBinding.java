/*
 * Binds the upload sync card list item: a RelativeLayout root holding cancel and upload buttons, a
 * progress container, a Lottie illustration, a progress bar and three text views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds eight children by id and
 * takes containerUpload from the root itself, so containerUpload and getRoot return the same view.
 * The first failed lookup ends bind with a NullPointerException naming that id; otherwise all nine
 * public fields are set at once.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class ListItemSyncCardBinding implements ViewBinding
{
  /**
   * Same object as containerUpload; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancelUpload;

  @NonNull
  public final RoundedButton buttonUpload;

  @NonNull
  public final RelativeLayout containerProgress;

  /**
   * Not looked up by id: bind assigns the root here, so it holds the whole card, not a child of
   * it.
   */
  @NonNull
  public final RelativeLayout containerUpload;

  /**
   * Typed as LottieAnimationView; any other view class under image_upload_illustration makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imageUploadIllustration;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final TextView subtitleUploadNotification;

  @NonNull
  public final TextView textUploadSpeed;

  @NonNull
  public final TextView titleUploadNotification;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private ListItemSyncCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancelUpload, @NonNull RoundedButton buttonUpload,
      @NonNull RelativeLayout containerProgress, @NonNull RelativeLayout containerUpload,
      @NonNull LottieAnimationView imageUploadIllustration, @NonNull ProgressBar progressUpload,
      @NonNull TextView subtitleUploadNotification, @NonNull TextView textUploadSpeed,
      @NonNull TextView titleUploadNotification) {
    this.rootView = rootView;
    this.buttonCancelUpload = buttonCancelUpload;
    this.buttonUpload = buttonUpload;
    this.containerProgress = containerProgress;
    this.containerUpload = containerUpload;
    this.imageUploadIllustration = imageUploadIllustration;
    this.progressUpload = progressUpload;
    this.subtitleUploadNotification = subtitleUploadNotification;
    this.textUploadSpeed = textUploadSpeed;
    this.titleUploadNotification = titleUploadNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSyncCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSyncCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent only shape layout params; the add happens below on
    // request, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sync_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSyncCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null exits the block. For example, a card missing
    // both button_upload and text_upload_speed reports only button_upload. A root that is not a
    // RelativeLayout fails at the cast inside the block, not at the end.
    missingId: {
      id = R.id.button_cancel_upload;
      ImageView buttonCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelUpload == null) {
        break missingId;
      }

      id = R.id.button_upload;
      RoundedButton buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.container_progress;
      RelativeLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout passes the first three
      // lookups and then throws ClassCastException here, before image_upload_illustration is
      // checked.
      RelativeLayout containerUpload = (RelativeLayout) rootView;

      id = R.id.image_upload_illustration;
      LottieAnimationView imageUploadIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imageUploadIllustration == null) {
        break missingId;
      }

      id = R.id.progress_upload;
      ProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.subtitle_upload_notification;
      TextView subtitleUploadNotification = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUploadNotification == null) {
        break missingId;
      }

      id = R.id.text_upload_speed;
      TextView textUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textUploadSpeed == null) {
        break missingId;
      }

      id = R.id.title_upload_notification;
      TextView titleUploadNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleUploadNotification == null) {
        break missingId;
      }

      // This repeats the cast that already succeeded for containerUpload, so it cannot fail by
      // this point.
      return new ListItemSyncCardBinding((RelativeLayout) rootView, buttonCancelUpload, buttonUpload,
          containerProgress, containerUpload, imageUploadIllustration, progressUpload,
          subtitleUploadNotification, textUploadSpeed, titleUploadNotification);
    }
    // Turns the id left by the failed lookup into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ricoh_panorama layout: an MJpegView surface with a placeholder image, a
 * camera status container and text, a battery icon, a cancel button, two progress bars and a shoot
 * button made of a container, an inner image and an outer image. inflate builds the layout and
 * passes its root to bind. bind resolves eleven required IDs in order and throws on the first one
 * it cannot find. The shoot button container is the one lookup allowed to return null, so it is
 * the only field that callers must check before use.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.features.theta.view.MJpegView;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityRicohPanoramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final RelativeLayout cameraStatusContainer;

  @NonNull
  public final TextView cameraStatusText;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView livePreviewPlaceholder;

  @NonNull
  public final MJpegView mjpegViewSurface;

  @NonNull
  public final NodesProgressBar progressBar;

  /**
   * progress_bar_shooting is a separate ID, so this bar and progressBar can be shown or hidden on
   * their own.
   */
  @NonNull
  public final NodesProgressBar progressBarShooting;

  @NonNull
  public final RelativeLayout shootButton;

  /**
   * Can be null after bind. Every other field is guaranteed non-null.
   */
  @Nullable
  public final RelativeLayout shootButtonContainer;

  @NonNull
  public final ImageView shootButtonInner;

  @NonNull
  public final ImageView shootButtonOuter;

  /**
   * Every argument except shootButtonContainer has already passed a null check in bind.
   */
  private ActivityRicohPanoramaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView batteryIcon, @NonNull RelativeLayout cameraStatusContainer,
      @NonNull TextView cameraStatusText, @NonNull ImageView cancelButton,
      @NonNull ImageView livePreviewPlaceholder, @NonNull MJpegView mjpegViewSurface,
      @NonNull NodesProgressBar progressBar, @NonNull NodesProgressBar progressBarShooting,
      @NonNull RelativeLayout shootButton, @Nullable RelativeLayout shootButtonContainer,
      @NonNull ImageView shootButtonInner, @NonNull ImageView shootButtonOuter) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.cameraStatusContainer = cameraStatusContainer;
    this.cameraStatusText = cameraStatusText;
    this.cancelButton = cancelButton;
    this.livePreviewPlaceholder = livePreviewPlaceholder;
    this.mjpegViewSurface = mjpegViewSurface;
    this.progressBar = progressBar;
    this.progressBarShooting = progressBarShooting;
    this.shootButton = shootButton;
    this.shootButtonContainer = shootButtonContainer;
    this.shootButtonInner = shootButtonInner;
    this.shootButtonOuter = shootButtonOuter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRicohPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRicohPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root and not the parent. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ricoh_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRicohPanoramaBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the required ID whose lookup returned null. Reaching the
    // constructor means all required lookups succeeded.
    missingId: {
      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.camera_status_container;
      RelativeLayout cameraStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusContainer == null) {
        break missingId;
      }

      id = R.id.camera_status_text;
      TextView cameraStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.live_preview_placeholder;
      ImageView livePreviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (livePreviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.mjpeg_view_surface;
      MJpegView mjpegViewSurface = ViewBindings.findChildViewById(rootView, id);
      if (mjpegViewSurface == null) {
        break missingId;
      }

      // R.id.progress_bar is shared with other layouts. The search is scoped by the root passed
      // in, so it finds this layout's bar.
      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_shooting;
      NodesProgressBar progressBarShooting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShooting == null) {
        break missingId;
      }

      id = R.id.shoot_button;
      RelativeLayout shootButton = ViewBindings.findChildViewById(rootView, id);
      if (shootButton == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout shootButtonContainer = ViewBindings.findChildViewById(rootView,
          R.id.shoot_button_container);

      // id is set again here because the optional lookup above never changes it. So a null
      // container can never cause the exception, and a later failure still reports its own ID.
      id = R.id.shoot_button_inner;
      ImageView shootButtonInner = ViewBindings.findChildViewById(rootView, id);
      if (shootButtonInner == null) {
        break missingId;
      }

      id = R.id.shoot_button_outer;
      ImageView shootButtonOuter = ViewBindings.findChildViewById(rootView, id);
      if (shootButtonOuter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityRicohPanoramaBinding((RelativeLayout) rootView, batteryIcon,
          cameraStatusContainer, cameraStatusText, cancelButton, livePreviewPlaceholder,
          mjpegViewSurface, progressBar, progressBarShooting, shootButton, shootButtonContainer,
          shootButtonInner, shootButtonOuter);
    }
    // The message carries the full resource name, for example one ending in id/shoot_button_outer
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the dialog_tour_options layout into typed fields so callers can reach them
 * without repeated lookups. Callers get an instance from an inflate overload, which inflates the
 * layout and passes its root to bind, or they call bind directly on an already inflated view. bind
 * looks up each child by id in a fixed order and wraps the container_actions child in its own
 * LayoutTourOptionsActionsBinding. It then either builds the object or throws on the first
 * required id it cannot find. The fields are final and set once, so an instance keeps referring to
 * the tree it was bound to.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinotec.brinotec.R;

public final class DialogTourOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButtonTourOptions;

  /**
   * Holds a nested binding rather than a raw view: bind resolves container_actions and passes it
   * through LayoutTourOptionsActionsBinding.bind, so its children are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutTourOptionsActionsBinding containerActions;

  /**
   * The only field that may be null, because bind stores whatever this lookup returns without
   * failing; callers must check it before use.
   */
  @Nullable
  public final LinearLayout containerImage;

  @NonNull
  public final LinearLayout panoCountContainer;

  @NonNull
  public final TextView panoCountText;

  @NonNull
  public final LinearLayout photoCountContainer;

  @NonNull
  public final TextView photoCountText;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final TextView tourDate;

  @NonNull
  public final TextView tourName;

  @NonNull
  public final LinearLayout videoCountContainer;

  @NonNull
  public final TextView videoCountText;

  private DialogTourOptionsBinding(@NonNull View rootView,
      @NonNull ImageView closeButtonTourOptions,
      @NonNull LayoutTourOptionsActionsBinding containerActions,
      @Nullable LinearLayout containerImage, @NonNull LinearLayout panoCountContainer,
      @NonNull TextView panoCountText, @NonNull LinearLayout photoCountContainer,
      @NonNull TextView photoCountText, @NonNull ShapeableImageView previewImage,
      @NonNull TextView tourDate, @NonNull TextView tourName,
      @NonNull LinearLayout videoCountContainer, @NonNull TextView videoCountText) {
    this.rootView = rootView;
    this.closeButtonTourOptions = closeButtonTourOptions;
    this.containerActions = containerActions;
    this.containerImage = containerImage;
    this.panoCountContainer = panoCountContainer;
    this.panoCountText = panoCountText;
    this.photoCountContainer = photoCountContainer;
    this.photoCountText = photoCountText;
    this.previewImage = previewImage;
    this.tourDate = tourDate;
    this.tourName = tourName;
    this.videoCountContainer = videoCountContainer;
    this.videoCountText = videoCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTourOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTourOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only so the inflater can build layout params for
    // the root. Attaching happens separately below so that bind receives the layout root, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_tour_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTourOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each failed required lookup breaks out of this block, skipping the return and landing on the
    // throw; the block ends in a return, so control leaves it without a binding only through a
    // break.
    missingId: {
      id = R.id.close_button_tour_options;
      ImageView closeButtonTourOptions = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTourOptions == null) {
        break missingId;
      }

      id = R.id.container_actions;
      View containerActions = ViewBindings.findChildViewById(rootView, id);
      if (containerActions == null) {
        break missingId;
      }
      LayoutTourOptionsActionsBinding binding_containerActions = LayoutTourOptionsActionsBinding.bind(containerActions);

      // Optional view: may be absent in some layout variants
      id = R.id.container_image;
      LinearLayout containerImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pano_count_container;
      LinearLayout panoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (panoCountContainer == null) {
        break missingId;
      }

      id = R.id.pano_count_text;
      TextView panoCountText = ViewBindings.findChildViewById(rootView, id);
      if (panoCountText == null) {
        break missingId;
      }

      id = R.id.photo_count_container;
      LinearLayout photoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoCountContainer == null) {
        break missingId;
      }

      id = R.id.photo_count_text;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ShapeableImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tour_date;
      TextView tourDate = ViewBindings.findChildViewById(rootView, id);
      if (tourDate == null) {
        break missingId;
      }

      id = R.id.tour_name;
      TextView tourName = ViewBindings.findChildViewById(rootView, id);
      if (tourName == null) {
        break missingId;
      }

      id = R.id.video_count_container;
      LinearLayout videoCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoCountContainer == null) {
        break missingId;
      }

      id = R.id.video_count_text;
      TextView videoCountText = ViewBindings.findChildViewById(rootView, id);
      if (videoCountText == null) {
        break missingId;
      }

      return new DialogTourOptionsBinding(rootView, closeButtonTourOptions,
          binding_containerActions, containerImage, panoCountContainer, panoCountText,
          photoCountContainer, photoCountText, previewImage, tourDate, tourName,
          videoCountContainer, videoCountText);
    }
    // Example: if tour_date is missing, the lookups from close_button_tour_options through
    // preview_image succeeded, id equals R.id.tour_date, and getResourceName yields a name of the
    // form package:id/tour_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with a required view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the landscape outro layout, holding its FrameLayout root, the image_logo ImageView and a
 * nested contact details holder built from the container_contact_details child. bind first finds
 * that child and delegates its four text views to LayoutOutroContactDetailsBinding.bind, then
 * finds the logo. The returned holder is therefore complete down to the contact fields.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutOutroSequenceLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutOutroContactDetailsBinding containerContactDetails;

  @NonNull
  public final ImageView imageLogo;

  private LayoutOutroSequenceLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOutroContactDetailsBinding containerContactDetails,
      @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.containerContactDetails = containerContactDetails;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutroSequenceLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutroSequenceLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_outro_sequence_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutroSequenceLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_contact_details;
      // The container is fetched as a plain View because its own holder, not this class, knows its
      // child ids and root type.
      View containerContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerContactDetails == null) {
        break missingId;
      }
      // A failure inside this nested bind throws from there, naming one of the contact text ids
      // such as text_phone. It never reaches the message built at the end of this method.
      LayoutOutroContactDetailsBinding binding_containerContactDetails = LayoutOutroContactDetailsBinding.bind(containerContactDetails);

      // Because the container is checked first, a layout missing both it and image_logo reports
      // container_contact_details.
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      return new LayoutOutroSequenceLandscapeBinding((FrameLayout) rootView,
          binding_containerContactDetails, imageLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

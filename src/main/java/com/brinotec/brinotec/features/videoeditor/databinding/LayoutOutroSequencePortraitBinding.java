/*
 * Binds the portrait outro layout in the same shape as the landscape outro holder: a FrameLayout
 * root, an image_logo ImageView and a LayoutOutroContactDetailsBinding for the
 * container_contact_details child. Only the inflated layout resource differs, so both orientations
 * expose the same fields to callers.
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

public final class LayoutOutroSequencePortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutOutroContactDetailsBinding containerContactDetails;

  @NonNull
  public final ImageView imageLogo;

  private LayoutOutroSequencePortraitBinding(@NonNull FrameLayout rootView,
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
  public static LayoutOutroSequencePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutroSequencePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true the view is added right after, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_outro_sequence_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutroSequencePortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container_contact_details;
      View containerContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerContactDetails == null) {
        break missingId;
      }
      // The nested holder is built before image_logo is looked up, so its errors, which name a
      // contact text id, surface ahead of a missing logo.
      LayoutOutroContactDetailsBinding binding_containerContactDetails = LayoutOutroContactDetailsBinding.bind(containerContactDetails);

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // These casts hold only if the layout root is a FrameLayout and the container is a
      // LinearLayoutCompat, as the nested bind requires.
      return new LayoutOutroSequencePortraitBinding((FrameLayout) rootView,
          binding_containerContactDetails, imageLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the portrait property-details layout: a FrameLayout root whose child with id
 * container_property_details is bound as a LayoutPropertyDetailsSequenceBinding. The structure
 * matches the landscape binding and differs only in the layout resource inflated. Either binding
 * exposes the same nested details object, so row-filling code does not depend on orientation. Any
 * id missing here or inside the nested tree is reported by name in a NullPointerException.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutPropertyDetailsSequencePortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding, not a raw view, so the four row bindings and the Flow are reached through it
   * and were verified when this object was built.
   */
  @NonNull
  public final LayoutPropertyDetailsSequenceBinding containerPropertyDetails;

  private LayoutPropertyDetailsSequencePortraitBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPropertyDetailsSequenceBinding containerPropertyDetails) {
    this.rootView = rootView;
    this.containerPropertyDetails = containerPropertyDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyDetailsSequencePortraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailsSequencePortraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. Only the explicit addView attaches
    // it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_property_details_sequence_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailsSequencePortraitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_property_details;
      // This is the only id assigned before the throw path is reached directly, so a message
      // naming another id came from the nested bind.
      View containerPropertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPropertyDetails == null) {
        break missingId;
      }
      LayoutPropertyDetailsSequenceBinding binding_containerPropertyDetails = LayoutPropertyDetailsSequenceBinding.bind(containerPropertyDetails);

      // The FrameLayout cast happens last, so a wrong root type is reported as ClassCastException
      // rather than as a missing view.
      return new LayoutPropertyDetailsSequencePortraitBinding((FrameLayout) rootView,
          binding_containerPropertyDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

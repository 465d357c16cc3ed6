/*
 * Binds the landscape property-details layout, whose FrameLayout root contains one view with id
 * container_property_details. bind finds that view and hands it to
 * LayoutPropertyDetailsSequenceBinding.bind, so a successful result means the whole nested tree of
 * four rows and the Flow was found. A failure anywhere in that tree reports the first missing id,
 * whether it belongs to this layout or to the nested one.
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

public final class LayoutPropertyDetailsSequenceLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Has the same type as the portrait binding's field, so code working on the details rows can
   * take either orientation's binding through this reference.
   */
  @NonNull
  public final LayoutPropertyDetailsSequenceBinding containerPropertyDetails;

  private LayoutPropertyDetailsSequenceLandscapeBinding(@NonNull FrameLayout rootView,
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
  public static LayoutPropertyDetailsSequenceLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always gets the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_property_details_sequence_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_property_details;
      View containerPropertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPropertyDetails == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout and checks its four containers
      // and Flow. Any of its failures throw from there, before this binding is constructed.
      LayoutPropertyDetailsSequenceBinding binding_containerPropertyDetails = LayoutPropertyDetailsSequenceBinding.bind(containerPropertyDetails);

      // rootView must be a FrameLayout or this cast throws ClassCastException. The cast is reached
      // only after the nested bind has succeeded.
      return new LayoutPropertyDetailsSequenceLandscapeBinding((FrameLayout) rootView,
          binding_containerPropertyDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

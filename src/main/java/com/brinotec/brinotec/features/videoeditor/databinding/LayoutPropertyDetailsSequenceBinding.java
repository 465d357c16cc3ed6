/*
 * Binds the property-details layout to typed references. The static inflate overloads build
 * R.layout.layout_property_details_sequence and pass its root to bind. bind looks up four item
 * containers and a Flow by id, and wraps each container in its own
 * LayoutPropertyDetailsSequenceItemBinding, so callers reach each row's views through a nested
 * binding rather than a raw view. All fields are final and set once in the private constructor, so
 * a finished binding never changes. The first id that cannot be found stops binding with a
 * NullPointerException naming it.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutPropertyDetailsSequenceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a root of another
   * type throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four container fields is a nested item binding built from the view found under its
   * id. Its icon and text were therefore already found when this object was created.
   */
  @NonNull
  public final LayoutPropertyDetailsSequenceItemBinding containerBedrooms;

  @NonNull
  public final LayoutPropertyDetailsSequenceItemBinding containerLivingArea;

  @NonNull
  public final LayoutPropertyDetailsSequenceItemBinding containerLocation;

  @NonNull
  public final LayoutPropertyDetailsSequenceItemBinding containerPrice;

  /**
   * Found by R.id.flow like the containers, but kept as the raw view with no nested binding.
   */
  @NonNull
  public final Flow flow;

  private LayoutPropertyDetailsSequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPropertyDetailsSequenceItemBinding containerBedrooms,
      @NonNull LayoutPropertyDetailsSequenceItemBinding containerLivingArea,
      @NonNull LayoutPropertyDetailsSequenceItemBinding containerLocation,
      @NonNull LayoutPropertyDetailsSequenceItemBinding containerPrice, @NonNull Flow flow) {
    this.rootView = rootView;
    this.containerBedrooms = containerBedrooms;
    this.containerLivingArea = containerLivingArea;
    this.containerLocation = containerLocation;
    this.containerPrice = containerPrice;
    this.flow = flow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the view is added by the explicit addView below. bind therefore always receives the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_property_details_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return,
    // and id still holds the id being checked. For example, if container_price is absent, the
    // first three containers are already bound and the message names container_price.
    missingId: {
      id = R.id.container_bedrooms;
      View containerBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (containerBedrooms == null) {
        break missingId;
      }
      // The item is bound as soon as its container is found. A container that exists but lacks its
      // icon or text throws from the item's bind, naming icon or text, before
      // container_living_area and later ids are checked.
      LayoutPropertyDetailsSequenceItemBinding binding_containerBedrooms = LayoutPropertyDetailsSequenceItemBinding.bind(containerBedrooms);

      id = R.id.container_living_area;
      View containerLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (containerLivingArea == null) {
        break missingId;
      }
      LayoutPropertyDetailsSequenceItemBinding binding_containerLivingArea = LayoutPropertyDetailsSequenceItemBinding.bind(containerLivingArea);

      id = R.id.container_location;
      View containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }
      LayoutPropertyDetailsSequenceItemBinding binding_containerLocation = LayoutPropertyDetailsSequenceItemBinding.bind(containerLocation);

      id = R.id.container_price;
      View containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }
      LayoutPropertyDetailsSequenceItemBinding binding_containerPrice = LayoutPropertyDetailsSequenceItemBinding.bind(containerPrice);

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      return new LayoutPropertyDetailsSequenceBinding((ConstraintLayout) rootView,
          binding_containerBedrooms, binding_containerLivingArea, binding_containerLocation,
          binding_containerPrice, flow);
    }
    // getResourceName returns the full "package:type/name" form, which is appended after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

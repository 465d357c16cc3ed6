/*
 * Wraps the portrait video project overlay layout as typed fields, with the same ids and structure
 * as the landscape version but built from the portrait layout resource and portrait item bindings.
 * inflate leads into bind, which looks up children in a fixed order and binds each of the four
 * detail item containers as soon as it is found. The first missing id, whether here or inside an
 * item, ends the call with a NullPointerException naming it. The root must be a FrameLayout.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutVideoProjectPortraitBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The item is exposed as its own binding, so its inner views are reached through this field and
   * not through ids on this layout.
   */
  public final LayoutPropertyDetailsOverlayItemPortraitBinding containerBedrooms;

  public final FrameLayout containerDescription;

  public final LayoutPropertyDetailsOverlayItemPortraitBinding containerLivingArea;

  public final LayoutPropertyDetailsOverlayItemPortraitBinding containerLocation;

  public final LayoutPropertyDetailsOverlayItemPortraitBinding containerPrice;

  /**
   * Plain View type: callers get only View methods unless they cast.
   */
  public final View containerPropertyDetailsShadow;

  public final Flow flow;

  public final ImageView imageLogo;

  public final TextView textDescription;

  /**
   * Private, so instances are built only by bind once every child and every nested item has been
   * bound.
   */
  private LayoutVideoProjectPortraitBinding(FrameLayout rootView,
      LayoutPropertyDetailsOverlayItemPortraitBinding containerBedrooms,
      FrameLayout containerDescription,
      LayoutPropertyDetailsOverlayItemPortraitBinding containerLivingArea,
      LayoutPropertyDetailsOverlayItemPortraitBinding containerLocation,
      LayoutPropertyDetailsOverlayItemPortraitBinding containerPrice,
      View containerPropertyDetailsShadow, Flow flow, ImageView imageLogo,
      TextView textDescription) {
    this.rootView = rootView;
    this.containerBedrooms = containerBedrooms;
    this.containerDescription = containerDescription;
    this.containerLivingArea = containerLivingArea;
    this.containerLocation = containerLocation;
    this.containerPrice = containerPrice;
    this.containerPropertyDetailsShadow = containerPropertyDetailsShadow;
    this.flow = flow;
    this.imageLogo = imageLogo;
    this.textDescription = textDescription;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutVideoProjectPortraitBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the root has no parent to resolve its layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  public static LayoutVideoProjectPortraitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; attaching is done just
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_video_project_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVideoProjectPortraitBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container_bedrooms;
      // Fetched as a plain View and handed to the portrait item binding on the next step.
      View containerBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (containerBedrooms == null) {
        break missingId;
      }
      // Binding the item here means a missing view inside it fails before the remaining ids of
      // this layout are checked.
      LayoutPropertyDetailsOverlayItemPortraitBinding binding_containerBedrooms = LayoutPropertyDetailsOverlayItemPortraitBinding.bind(containerBedrooms);

      id = R.id.container_description;
      FrameLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_living_area;
      View containerLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (containerLivingArea == null) {
        break missingId;
      }
      LayoutPropertyDetailsOverlayItemPortraitBinding binding_containerLivingArea = LayoutPropertyDetailsOverlayItemPortraitBinding.bind(containerLivingArea);

      id = R.id.container_location;
      View containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }
      LayoutPropertyDetailsOverlayItemPortraitBinding binding_containerLocation = LayoutPropertyDetailsOverlayItemPortraitBinding.bind(containerLocation);

      id = R.id.container_price;
      View containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }
      LayoutPropertyDetailsOverlayItemPortraitBinding binding_containerPrice = LayoutPropertyDetailsOverlayItemPortraitBinding.bind(containerPrice);

      id = R.id.container_property_details_shadow;
      View containerPropertyDetailsShadow = ViewBindings.findChildViewById(rootView, id);
      if (containerPropertyDetailsShadow == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The four item bindings share one type, so the argument order alone decides which field
      // each lands in; it must follow the constructor's parameter order.
      return new LayoutVideoProjectPortraitBinding((FrameLayout) rootView, binding_containerBedrooms,
          containerDescription, binding_containerLivingArea, binding_containerLocation,
          binding_containerPrice, containerPropertyDetailsShadow, flow, imageLogo, textDescription);
    }
    // Only reached by a break, with id still holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the landscape video project overlay layout as typed fields: a logo, a description
 * container and text, a shadow view, a Flow helper and four detail items. Each detail item is
 * itself a nested layout and is exposed as a LayoutPropertyDetailsOverlayItemLandscapeBinding.
 * Inflation leads into bind, which checks ids in a fixed order and wraps each item container as
 * soon as it is found, so an error inside a nested item is raised by the nested bind before later
 * ids here are checked. The root must be a FrameLayout.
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

public final class LayoutVideoProjectLandscapeBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the nested item's binding rather than its raw view; the item's own children are reached
   * through this object, and its root through getRoot.
   */
  public final LayoutPropertyDetailsOverlayItemLandscapeBinding containerBedrooms;

  public final FrameLayout containerDescription;

  public final LayoutPropertyDetailsOverlayItemLandscapeBinding containerLivingArea;

  public final LayoutPropertyDetailsOverlayItemLandscapeBinding containerLocation;

  public final LayoutPropertyDetailsOverlayItemLandscapeBinding containerPrice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View containerPropertyDetailsShadow;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; here it is looked up
   * like any other child.
   */
  public final Flow flow;

  public final ImageView imageLogo;

  public final TextView textDescription;

  private LayoutVideoProjectLandscapeBinding(FrameLayout rootView,
      LayoutPropertyDetailsOverlayItemLandscapeBinding containerBedrooms,
      FrameLayout containerDescription,
      LayoutPropertyDetailsOverlayItemLandscapeBinding containerLivingArea,
      LayoutPropertyDetailsOverlayItemLandscapeBinding containerLocation,
      LayoutPropertyDetailsOverlayItemLandscapeBinding containerPrice,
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

  public static LayoutVideoProjectLandscapeBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout parameters from XML have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutVideoProjectLandscapeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent;
    // attaching is then done explicitly, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_project_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVideoProjectLandscapeBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container_bedrooms;
      // Looked up as a plain View because the field holds the nested binding, built on the next
      // step from this view.
      View containerBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (containerBedrooms == null) {
        break missingId;
      }
      // The nested bind runs at once; if the item lacks one of its own children, the exception
      // names that child's id and container_description and the rest are never reached.
      LayoutPropertyDetailsOverlayItemLandscapeBinding binding_containerBedrooms = LayoutPropertyDetailsOverlayItemLandscapeBinding.bind(containerBedrooms);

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
      LayoutPropertyDetailsOverlayItemLandscapeBinding binding_containerLivingArea = LayoutPropertyDetailsOverlayItemLandscapeBinding.bind(containerLivingArea);

      id = R.id.container_location;
      View containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }
      LayoutPropertyDetailsOverlayItemLandscapeBinding binding_containerLocation = LayoutPropertyDetailsOverlayItemLandscapeBinding.bind(containerLocation);

      id = R.id.container_price;
      View containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }
      LayoutPropertyDetailsOverlayItemLandscapeBinding binding_containerPrice = LayoutPropertyDetailsOverlayItemLandscapeBinding.bind(containerPrice);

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

      // Four arguments share the nested binding type, so swapping two of them would still compile
      // but would put an item in the wrong field; the order must match the constructor's
      // parameters.
      return new LayoutVideoProjectLandscapeBinding((FrameLayout) rootView, binding_containerBedrooms,
          containerDescription, binding_containerLivingArea, binding_containerLocation,
          binding_containerPrice, containerPropertyDetailsShadow, flow, imageLogo, textDescription);
    }
    // Reachable only through a break, with id left at the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of nodes_banner, whose root is a MaterialCardView that also
 * serves as the cardBanner field. inflate creates the root without attaching it and adds it to the
 * parent only on request. bind then finds three required children and reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinotec.nodes.R;

/** View binding for the main elements of nodes_banner. */
public final class NodesBannerBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, exposed under its own name; it is never looked up by ID.
   */
  public final MaterialCardView cardBanner;

  public final ImageView iconLeading;

  public final TextView textDescription;

  public final TextView textTitle;

  private NodesBannerBinding(MaterialCardView rootView, MaterialCardView cardBanner,
      ImageView iconLeading, TextView textDescription,
      TextView textTitle) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.iconLeading = iconLeading;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static NodesBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodesBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nodes_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodesBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view itself is the banner card
      MaterialCardView cardBanner = (MaterialCardView) rootView;

      // The card needs no search, so only these three IDs can ever be reported missing.
      id = R.id.icon_leading;
      ImageView iconLeading = ViewBindings.findChildViewById(rootView, id);
      if (iconLeading == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new NodesBannerBinding((MaterialCardView) rootView, cardBanner, iconLeading,
          textDescription, textTitle);
    }
    // Example: a layout lacking text_description gets past icon_leading, stops at the second
    // lookup, and the message names text_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

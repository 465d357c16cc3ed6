/*
 * Holds the views of an in-app purchase product row: a buy badge, an icon, a description and a
 * title under a ConstraintLayout root. Either inflate overload inflates the layout and calls bind
 * on its root. bind resolves all four children by id in a fixed order. It returns a holder only
 * when each is found, otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class ListItemInAppPurchaseProductBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass under badge_product_buy satisfies the lookup.
   */
  @NonNull
  public final TextView badgeProductBuy;

  @NonNull
  public final ImageView imageProductIcon;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final TextView textProductTitle;

  /**
   * Private, so holders are made only by bind, with every view non-null.
   */
  private ListItemInAppPurchaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeProductBuy, @NonNull ImageView imageProductIcon,
      @NonNull TextView textProductDescription, @NonNull TextView textProductTitle) {
    this.rootView = rootView;
    this.badgeProductBuy = badgeProductBuy;
    this.imageProductIcon = imageProductIcon;
    this.textProductDescription = textProductDescription;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInAppPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInAppPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sizes the root for that parent. The add below
    // happens when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_in_app_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInAppPurchaseProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups follow the field order: badge, icon, description, title. For example, a row lacking
    // the icon and the title reports only image_product_icon.
    missingId: {
      id = R.id.badge_product_buy;
      TextView badgeProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (badgeProductBuy == null) {
        break missingId;
      }

      id = R.id.image_product_icon;
      ImageView imageProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIcon == null) {
        break missingId;
      }

      id = R.id.text_product_description;
      TextView textProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textProductDescription == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until all four lookups pass, so a wrong root type
      // throws ClassCastException here.
      return new ListItemInAppPurchaseProductBinding((ConstraintLayout) rootView, badgeProductBuy,
          imageProductIcon, textProductDescription, textProductTitle);
    }
    // Builds the message from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

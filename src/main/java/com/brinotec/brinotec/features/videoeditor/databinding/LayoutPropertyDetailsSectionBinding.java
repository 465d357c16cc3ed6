/*
 * Binds layout_property_details_section, a LinearLayout holding four property detail rows for
 * bedrooms, living area, location and price. Each row is found by id and wrapped by
 * ListItemPropertyDetailBinding.bind, so callers reach a row's inner views through the matching
 * public field. bind walks the rows in a fixed order and returns a holder only when all four were
 * found and bound.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutPropertyDetailsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four fields share one row type and differ only by which included row under the root they
   * were bound from.
   */
  @NonNull
  public final ListItemPropertyDetailBinding bedrooms;

  @NonNull
  public final ListItemPropertyDetailBinding livingArea;

  @NonNull
  public final ListItemPropertyDetailBinding location;

  @NonNull
  public final ListItemPropertyDetailBinding price;

  private LayoutPropertyDetailsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemPropertyDetailBinding bedrooms,
      @NonNull ListItemPropertyDetailBinding livingArea,
      @NonNull ListItemPropertyDetailBinding location,
      @NonNull ListItemPropertyDetailBinding price) {
    this.rootView = rootView;
    this.bedrooms = bedrooms;
    this.livingArea = livingArea;
    this.location = location;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyDetailsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_property_details_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block turns every missing row into one exit, and id always holds the last id tried. With
    // living_area and price both absent, the checks stop at living_area and the message reads that
    // resource name.
    missingId: {
      id = R.id.bedrooms;
      View bedrooms = ViewBindings.findChildViewById(rootView, id);
      if (bedrooms == null) {
        break missingId;
      }
      // Each row is bound right after its lookup, so any exception from
      // ListItemPropertyDetailBinding.bind for bedrooms comes out before later rows are even
      // searched.
      ListItemPropertyDetailBinding binding_bedrooms = ListItemPropertyDetailBinding.bind(bedrooms);

      id = R.id.living_area;
      View livingArea = ViewBindings.findChildViewById(rootView, id);
      if (livingArea == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding binding_livingArea = ListItemPropertyDetailBinding.bind(livingArea);

      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding binding_location = ListItemPropertyDetailBinding.bind(location);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding binding_price = ListItemPropertyDetailBinding.bind(price);

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutPropertyDetailsSectionBinding((LinearLayout) rootView, binding_bedrooms,
          binding_livingArea, binding_location, binding_price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

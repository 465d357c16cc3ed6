/*
 * Binds the fragment_info_settings layout under a LinearLayout root. The layout holds a toggle
 * accordion, a VideoEditorToolbar, and four property-detail rows named bedrooms, living area,
 * location and price. The rows are not kept as raw views. Instead bind finds each row's view by id
 * and wraps it in its own ListItemPropertyDetailBinding, so callers reach a row's inner views
 * through that nested binding. Lookups run in a fixed order, and the first id with no view ends
 * bind with a NullPointerException naming that id.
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
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.accordion.NodesToggleAccordion;

public final class FragmentInfoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NodesToggleAccordion accordionPropertyDetails;

  /**
   * Typed as the nested binding, not as View. The row's own view is passed to
   * ListItemPropertyDetailBinding.bind inside bind below.
   */
  @NonNull
  public final ListItemPropertyDetailBinding bedrooms;

  @NonNull
  public final ListItemPropertyDetailBinding livingArea;

  @NonNull
  public final ListItemPropertyDetailBinding location;

  @NonNull
  public final ListItemPropertyDetailBinding price;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentInfoSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull NodesToggleAccordion accordionPropertyDetails,
      @NonNull ListItemPropertyDetailBinding bedrooms,
      @NonNull ListItemPropertyDetailBinding livingArea,
      @NonNull ListItemPropertyDetailBinding location,
      @NonNull ListItemPropertyDetailBinding price, @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.accordionPropertyDetails = accordionPropertyDetails;
    this.bedrooms = bedrooms;
    this.livingArea = livingArea;
    this.location = location;
    this.price = price;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.accordion_property_details;
      NodesToggleAccordion accordionPropertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (accordionPropertyDetails == null) {
        break missingId;
      }

      id = R.id.bedrooms;
      // Kept as a plain View because only the nested binding, not this view, is stored.
      View bedrooms = ViewBindings.findChildViewById(rootView, id);
      if (bedrooms == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null. Anything it
      // throws leaves this method directly, before living_area is searched.
      ListItemPropertyDetailBinding bedroomsBinding = ListItemPropertyDetailBinding.bind(bedrooms);

      id = R.id.living_area;
      View livingArea = ViewBindings.findChildViewById(rootView, id);
      if (livingArea == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding livingAreaBinding = ListItemPropertyDetailBinding.bind(livingArea);

      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding locationBinding = ListItemPropertyDetailBinding.bind(location);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      ListItemPropertyDetailBinding priceBinding = ListItemPropertyDetailBinding.bind(price);

      // Searched last, so a layout missing both price and toolbar reports price.
      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the inflated root is another type,
      // even after every child was found.
      return new FragmentInfoSettingsBinding((LinearLayout) rootView, accordionPropertyDetails,
          bedroomsBinding, livingAreaBinding, locationBinding, priceBinding, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the fragment_property_details_sequence_detail layout, whose root is
 * a SequenceDetailScaffold. bind resolves an accordion, four included field rows and a text view
 * by ID. Each included row is wrapped in its own ListItemFieldEditBinding, so its inner widgets
 * are reached through that object. The private constructor runs only after every lookup succeeds,
 * and the first missing ID ends in a NullPointerException that names it.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base.SequenceDetailScaffold;
import com.brinotec.nodes.accordion.NodesAccordion;

public final class FragmentPropertyDetailsSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionDuration;

  /**
   * Four fields share the ListItemFieldEditBinding type and are told apart only by the ID that
   * bind found each one under.
   */
  @NonNull
  public final ListItemFieldEditBinding fieldBedrooms;

  @NonNull
  public final ListItemFieldEditBinding fieldLivingArea;

  @NonNull
  public final ListItemFieldEditBinding fieldLocation;

  @NonNull
  public final ListItemFieldEditBinding fieldPrice;

  /**
   * Refers to the same object as rootView; bind casts the one root view to SequenceDetailScaffold
   * and passes it for both.
   */
  @NonNull
  public final SequenceDetailScaffold scaffold;

  @NonNull
  public final TextView textContactDetails;

  private FragmentPropertyDetailsSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionDuration, @NonNull ListItemFieldEditBinding fieldBedrooms,
      @NonNull ListItemFieldEditBinding fieldLivingArea,
      @NonNull ListItemFieldEditBinding fieldLocation, @NonNull ListItemFieldEditBinding fieldPrice,
      @NonNull SequenceDetailScaffold scaffold, @NonNull TextView textContactDetails) {
    this.rootView = rootView;
    this.accordionDuration = accordionDuration;
    this.fieldBedrooms = fieldBedrooms;
    this.fieldLivingArea = fieldLivingArea;
    this.fieldLocation = fieldLocation;
    this.fieldPrice = fieldPrice;
    this.scaffold = scaffold;
    this.textContactDetails = textContactDetails;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyDetailsSequenceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyDetailsSequenceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params; the root is
    // added by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property_details_sequence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyDetailsSequenceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accordion_duration;
      NodesAccordion accordionDuration = ViewBindings.findChildViewById(rootView, id);
      if (accordionDuration == null) {
        break missingId;
      }

      id = R.id.field_bedrooms;
      // Found as a plain View and then handed to ListItemFieldEditBinding.bind, which builds the
      // nested binding for that row; the nested bind is reached only when this lookup found a
      // view.
      View fieldBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (fieldBedrooms == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldBedrooms = ListItemFieldEditBinding.bind(fieldBedrooms);

      id = R.id.field_living_area;
      View fieldLivingArea = ViewBindings.findChildViewById(rootView, id);
      if (fieldLivingArea == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldLivingArea = ListItemFieldEditBinding.bind(fieldLivingArea);

      id = R.id.field_location;
      View fieldLocation = ViewBindings.findChildViewById(rootView, id);
      if (fieldLocation == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldLocation = ListItemFieldEditBinding.bind(fieldLocation);

      id = R.id.field_price;
      View fieldPrice = ViewBindings.findChildViewById(rootView, id);
      if (fieldPrice == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldPrice = ListItemFieldEditBinding.bind(fieldPrice);

      // The cast happens before the text_contact_details lookup, so a root that is not a
      // SequenceDetailScaffold throws ClassCastException even when that text view is also missing.
      SequenceDetailScaffold scaffold = (SequenceDetailScaffold) rootView;

      id = R.id.text_contact_details;
      TextView textContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (textContactDetails == null) {
        break missingId;
      }

      return new FragmentPropertyDetailsSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionDuration, binding_fieldBedrooms, binding_fieldLivingArea, binding_fieldLocation,
          binding_fieldPrice, scaffold, textContactDetails);
    }
    // Example: if field_location is absent, id was last set to R.id.field_location, the break
    // skips the return, and the exception message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

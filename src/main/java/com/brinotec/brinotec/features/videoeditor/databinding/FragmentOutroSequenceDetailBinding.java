/*
 * Binds the outro sequence detail layout to typed fields. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by id, then either builds the binding or throws.
 * The four contact fields are included layouts, and each is wrapped in a ListItemFieldEditBinding.
 * The root view also serves as the scaffold field, so getRoot and scaffold return the same object.
 * The constructor is private, so bind is the only way to get an instance.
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
import com.brinotec.nodes.banner.NodesBanner;

public final class FragmentOutroSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionDuration;

  @NonNull
  public final NodesBanner bannerMissingLogo;

  @NonNull
  public final ListItemFieldEditBinding fieldEmail;

  @NonNull
  public final ListItemFieldEditBinding fieldName;

  @NonNull
  public final ListItemFieldEditBinding fieldPhone;

  @NonNull
  public final ListItemFieldEditBinding fieldWebsite;

  @NonNull
  public final SequenceDetailScaffold scaffold;

  @NonNull
  public final TextView textContactDetails;

  private FragmentOutroSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionDuration, @NonNull NodesBanner bannerMissingLogo,
      @NonNull ListItemFieldEditBinding fieldEmail, @NonNull ListItemFieldEditBinding fieldName,
      @NonNull ListItemFieldEditBinding fieldPhone, @NonNull ListItemFieldEditBinding fieldWebsite,
      @NonNull SequenceDetailScaffold scaffold, @NonNull TextView textContactDetails) {
    this.rootView = rootView;
    this.accordionDuration = accordionDuration;
    this.bannerMissingLogo = bannerMissingLogo;
    this.fieldEmail = fieldEmail;
    this.fieldName = fieldName;
    this.fieldPhone = fieldPhone;
    this.fieldWebsite = fieldWebsite;
    this.scaffold = scaffold;
    this.textContactDetails = textContactDetails;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutroSequenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have nothing to build LayoutParams
    // from, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutroSequenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, but passes parent so the root gets LayoutParams that suit it.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_outro_sequence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutroSequenceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path below and skips the return.
    // Lookups run in order, so only the first missing id is reported. For example, if
    // accordion_duration is found but banner_missing_logo is not, id still holds
    // R.id.banner_missing_logo when the block is left.
    missingId: {
      id = R.id.accordion_duration;
      NodesAccordion accordionDuration = ViewBindings.findChildViewById(rootView, id);
      if (accordionDuration == null) {
        break missingId;
      }

      id = R.id.banner_missing_logo;
      NodesBanner bannerMissingLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerMissingLogo == null) {
        break missingId;
      }

      id = R.id.field_email;
      // Found as a plain View because it is the root of an included layout. The wrapping binding
      // is built only after the null check.
      View fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldEmail = ListItemFieldEditBinding.bind(fieldEmail);

      id = R.id.field_name;
      View fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldName = ListItemFieldEditBinding.bind(fieldName);

      id = R.id.field_phone;
      View fieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldPhone = ListItemFieldEditBinding.bind(fieldPhone);

      id = R.id.field_website;
      View fieldWebsite = ViewBindings.findChildViewById(rootView, id);
      if (fieldWebsite == null) {
        break missingId;
      }
      ListItemFieldEditBinding binding_fieldWebsite = ListItemFieldEditBinding.bind(fieldWebsite);

      // The root itself is the scaffold, so no lookup is done and id is left unchanged. A root of
      // any other type throws ClassCastException here instead of reaching the missing-view
      // message.
      SequenceDetailScaffold scaffold = (SequenceDetailScaffold) rootView;

      id = R.id.text_contact_details;
      TextView textContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (textContactDetails == null) {
        break missingId;
      }

      return new FragmentOutroSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionDuration, bannerMissingLogo, binding_fieldEmail, binding_fieldName,
          binding_fieldPhone, binding_fieldWebsite, scaffold, textContactDetails);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

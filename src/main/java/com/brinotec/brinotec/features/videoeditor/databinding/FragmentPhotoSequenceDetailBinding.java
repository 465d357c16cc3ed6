/*
 * Binds the photo sequence detail layout to typed fields: two accordions, a description text area,
 * two text labels, and the root itself exposed as scaffold. inflate builds the tree and hands it
 * to bind. bind finds each required child by id in order, then either constructs the binding or
 * throws, naming the first missing id. getRoot and scaffold return the same SequenceDetailScaffold
 * object.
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
import com.brinotec.nodes.textfield.NodesTextArea;

public final class FragmentPhotoSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionDuration;

  @NonNull
  public final NodesAccordion accordionEffects;

  @NonNull
  public final NodesTextArea inputDescription;

  /**
   * This is the same object as rootView, exposed as its own public field next to getRoot.
   */
  @NonNull
  public final SequenceDetailScaffold scaffold;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textOptions;

  private FragmentPhotoSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionDuration, @NonNull NodesAccordion accordionEffects,
      @NonNull NodesTextArea inputDescription, @NonNull SequenceDetailScaffold scaffold,
      @NonNull TextView textDescription, @NonNull TextView textOptions) {
    this.rootView = rootView;
    this.accordionDuration = accordionDuration;
    this.accordionEffects = accordionEffects;
    this.inputDescription = inputDescription;
    this.scaffold = scaffold;
    this.textDescription = textDescription;
    this.textOptions = textOptions;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSequenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSequenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, but with parent so the root gets matching LayoutParams. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_photo_sequence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSequenceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below, so only the first missing id is reported.
    // For example, if input_description is missing, both accordions have been found, the break
    // leaves id at R.id.input_description, and the two text views are never searched.
    missingId: {
      id = R.id.accordion_duration;
      NodesAccordion accordionDuration = ViewBindings.findChildViewById(rootView, id);
      if (accordionDuration == null) {
        break missingId;
      }

      id = R.id.accordion_effects;
      NodesAccordion accordionEffects = ViewBindings.findChildViewById(rootView, id);
      if (accordionEffects == null) {
        break missingId;
      }

      id = R.id.input_description;
      NodesTextArea inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      // No lookup is done because the root is the scaffold, so id is not updated. A root of
      // another type throws ClassCastException here, not the missing-view error.
      SequenceDetailScaffold scaffold = (SequenceDetailScaffold) rootView;

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_options;
      TextView textOptions = ViewBindings.findChildViewById(rootView, id);
      if (textOptions == null) {
        break missingId;
      }

      return new FragmentPhotoSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionDuration, accordionEffects, inputDescription, scaffold, textDescription,
          textOptions);
    }
    // The id is turned into its package:type/entry name for the message. This throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

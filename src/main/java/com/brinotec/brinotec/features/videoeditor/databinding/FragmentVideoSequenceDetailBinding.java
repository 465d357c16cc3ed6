/*
 * Binds the fragment_video_sequence_detail layout, whose root is a SequenceDetailScaffold, to
 * typed fields. The fields cover two accordions, a NodesTextArea, two TextViews, a
 * NodesVideoTrimmer and the root itself as scaffold. The inflate overloads inflate the layout and
 * defer to bind. bind checks the children in order and casts the root partway through, so it can
 * fail on a missing child or on the root's type depending on where it stops.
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
import com.brinotec.nodes.video.NodesVideoTrimmer;

public final class FragmentVideoSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionEffects;

  @NonNull
  public final NodesAccordion accordionReverse;

  @NonNull
  public final NodesTextArea inputDescription;

  /**
   * The same object as rootView, set by the cast in bind.
   */
  @NonNull
  public final SequenceDetailScaffold scaffold;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textOptions;

  @NonNull
  public final NodesVideoTrimmer trimmer;

  private FragmentVideoSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionEffects, @NonNull NodesAccordion accordionReverse,
      @NonNull NodesTextArea inputDescription, @NonNull SequenceDetailScaffold scaffold,
      @NonNull TextView textDescription, @NonNull TextView textOptions,
      @NonNull NodesVideoTrimmer trimmer) {
    this.rootView = rootView;
    this.accordionEffects = accordionEffects;
    this.accordionReverse = accordionReverse;
    this.inputDescription = inputDescription;
    this.scaffold = scaffold;
    this.textDescription = textDescription;
    this.textOptions = textOptions;
    this.trimmer = trimmer;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    // Returns the scaffold typed as SequenceDetailScaffold, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoSequenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes go unused and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSequenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result as the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_video_sequence_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSequenceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accordion_effects;
      NodesAccordion accordionEffects = ViewBindings.findChildViewById(rootView, id);
      if (accordionEffects == null) {
        break missingId;
      }

      id = R.id.accordion_reverse;
      NodesAccordion accordionReverse = ViewBindings.findChildViewById(rootView, id);
      if (accordionReverse == null) {
        break missingId;
      }

      id = R.id.input_description;
      NodesTextArea inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      // This cast runs after the first three lookups and before the last three. A root of another
      // type throws ClassCastException only when accordion_effects, accordion_reverse and
      // input_description were all found.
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

      id = R.id.trimmer;
      // The trimmer is the last required child; finding it means every field is set.
      NodesVideoTrimmer trimmer = ViewBindings.findChildViewById(rootView, id);
      if (trimmer == null) {
        break missingId;
      }

      // The root fills both rootView and scaffold.
      return new FragmentVideoSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionEffects, accordionReverse, inputDescription, scaffold, textDescription,
          textOptions, trimmer);
    }
    // Example: if text_options is the first child absent, id is R.id.text_options here and the
    // message names it. If the root were not a SequenceDetailScaffold, the cast earlier would
    // already have thrown and this line would not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

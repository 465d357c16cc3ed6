/*
 * Binds the fragment_text_sequence_detail layout, a SequenceDetailScaffold root holding an
 * accordion, a text area and a text view. bind looks each up by ID and builds the object only when
 * all three are present; otherwise it throws a NullPointerException with the missing ID's resource
 * name.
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

public final class FragmentTextSequenceDetailBinding implements ViewBinding {
  @NonNull
  private final SequenceDetailScaffold rootView;

  @NonNull
  public final NodesAccordion accordionDuration;

  @NonNull
  public final NodesTextArea inputCustomText;

  /**
   * Same object as rootView, exposed publicly under a second name while rootView stays private
   * behind getRoot.
   */
  @NonNull
  public final SequenceDetailScaffold scaffold;

  @NonNull
  public final TextView textCustomText;

  private FragmentTextSequenceDetailBinding(@NonNull SequenceDetailScaffold rootView,
      @NonNull NodesAccordion accordionDuration, @NonNull NodesTextArea inputCustomText,
      @NonNull SequenceDetailScaffold scaffold, @NonNull TextView textCustomText) {
    this.rootView = rootView;
    this.accordionDuration = accordionDuration;
    this.inputCustomText = inputCustomText;
    this.scaffold = scaffold;
    this.textCustomText = textCustomText;
  }

  @Override
  @NonNull
  public SequenceDetailScaffold getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextSequenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextSequenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only for layout params; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_sequence_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextSequenceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found,
    // for example R.id.input_custom_text when only the text area is missing.
    missingId: {
      id = R.id.accordion_duration;
      NodesAccordion accordionDuration = ViewBindings.findChildViewById(rootView, id);
      if (accordionDuration == null) {
        break missingId;
      }

      id = R.id.input_custom_text;
      NodesTextArea inputCustomText = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type fails with ClassCastException
      // before text_custom_text is checked.
      SequenceDetailScaffold scaffold = (SequenceDetailScaffold) rootView;

      id = R.id.text_custom_text;
      TextView textCustomText = ViewBindings.findChildViewById(rootView, id);
      if (textCustomText == null) {
        break missingId;
      }

      return new FragmentTextSequenceDetailBinding((SequenceDetailScaffold) rootView,
          accordionDuration, inputCustomText, scaffold, textCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

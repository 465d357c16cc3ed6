/*
 * Binds a text area layout: a ConstraintLayout root with an edit field, a character-count label, a
 * main label and a secondary label. inflate builds the root detached, attaches it to the parent
 * only when attachToParent is true, and bind resolves the four children by id. Lookups stop at the
 * first absent id, whose resource name goes into the thrown NullPointerException; the root is cast
 * to ConstraintLayout only after all four are found.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;

public final class NodesTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCharacterCount;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSecondaryLabel;

  private NodesTextAreaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextView textCharacterCount, @NonNull TextView textLabel,
      @NonNull TextView textSecondaryLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.textCharacterCount = textCharacterCount;
    this.textLabel = textLabel;
    this.textSecondaryLabel = textSecondaryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so it supplies layout params while attachment is left to the
    // step below; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nodes_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesTextAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order edit_text, text_character_count, text_label, text_secondary_label;
      // for example, if only the two labels are absent, the error names text_label.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_character_count;
      TextView textCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (textCharacterCount == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_secondary_label;
      TextView textSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when every
      // child was found.
      return new NodesTextAreaBinding((ConstraintLayout) rootView, editText, textCharacterCount,
          textLabel, textSecondaryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

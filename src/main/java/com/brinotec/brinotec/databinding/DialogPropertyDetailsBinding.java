/*
 * Wraps the views of the dialog_property_details layout, an editable input field and a text view,
 * under a ConstraintLayout root. Inflation goes through the inflate overloads into bind. bind
 * finds both children in order and either returns a binding with every field set or throws, naming
 * the first view not found.
 */
package com.brinotec.brinotec.databinding;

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

import com.brinotec.brinotec.R;

public final class DialogPropertyDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView textEnd;

  private DialogPropertyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputText, @NonNull TextView textEnd) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.textEnd = textEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_property_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so the exception names exactly the absent view; if input_text
    // is missing, the text_end lookup is never reached.
    missingId: {
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // ConstraintLayout.
      return new DialogPropertyDetailsBinding((ConstraintLayout) rootView, inputText, textEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

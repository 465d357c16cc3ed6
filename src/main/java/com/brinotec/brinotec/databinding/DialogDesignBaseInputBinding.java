/*
 * Wraps a layout whose root view is a single `EditText`. `bind` performs no id lookups: it casts
 * the root and stores it both as the root and as `inputText`, so both always point to the same
 * view. `inflate` builds the layout and passes it to `bind`.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class DialogDesignBaseInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Always the same object as `rootView`, so reading `inputText` or calling `getRoot()` gives the
   * same field.
   */
  @NonNull
  public final EditText inputText;

  private DialogDesignBaseInputBinding(@NonNull EditText rootView, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignBaseInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignBaseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the `addView` below attaches the view when
    // asked. A true `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_design_base_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignBaseInputBinding bind(@NonNull View rootView) {
    // A null root is rejected before the casts, with the message `rootView`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the input field itself, so no child search is needed. A root of another type
    // fails here with a `ClassCastException`.
    EditText inputText = (EditText) rootView;

    return new DialogDesignBaseInputBinding((EditText) rootView, inputText);
  }
}

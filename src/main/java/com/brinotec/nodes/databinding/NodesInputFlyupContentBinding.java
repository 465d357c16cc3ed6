/*
 * Binds the input flyup content layout, whose root is itself a NodesTextInputLayout holding one
 * edit text. bind finds the edit text by id and reuses the root for the layout field, so only one
 * lookup can fail.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.textfield.NodesTextInputLayout;

public final class NodesInputFlyupContentBinding implements ViewBinding {
  @NonNull
  private final NodesTextInputLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Same object as rootView, taken from the root by a cast rather than found as a child.
   */
  @NonNull
  public final NodesTextInputLayout textInputLayout;

  private NodesInputFlyupContentBinding(@NonNull NodesTextInputLayout rootView,
      @NonNull EditText editText, @NonNull NodesTextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public NodesTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesInputFlyupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesInputFlyupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_input_flyup_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesInputFlyupContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edit_text is the only required child; when it is missing the message names it.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Cannot fail with a null result, but throws a ClassCastException if the root is a different
      // view type.
      NodesTextInputLayout textInputLayout = (NodesTextInputLayout) rootView;

      return new NodesInputFlyupContentBinding((NodesTextInputLayout) rootView, editText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose views are merged straight into a caller-supplied parent, which then serves
 * as the binding's root. The inflate method adds the layout's contents to the parent and binds
 * against that parent. bind searches the given view's descendants for the EditText input and the
 * ImageView validate, and throws an exception naming the first id it cannot find.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodalPreferenceInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView validate;

  private LayoutNodalPreferenceInputBinding(@NonNull View rootView, @NonNull EditText input,
      @NonNull ImageView validate) {
    this.rootView = rootView;
    this.input = input;
    this.validate = validate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalPreferenceInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root with no attach flag adds the inflated views to parent itself, so
    // the returned view is ignored and the lookups run on parent.
    inflater.inflate(R.layout.layout_nodal_preference_input, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNodalPreferenceInputBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        // Leaving the labelled block skips the constructor with id still holding R.id.input.
        break missingId;
      }

      id = R.id.validate;
      ImageView validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      return new LayoutNodalPreferenceInputBinding(rootView, input, validate);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

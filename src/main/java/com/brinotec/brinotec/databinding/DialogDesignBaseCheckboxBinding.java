/*
 * Wraps a layout whose root view is itself the checkbox, so there are no children to look up.
 * `inflate` builds the layout and `bind` only checks the root for null and casts it to
 * `NodalCheckBox`. `getRoot` returns that checkbox with its own type.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalCheckBox;

public final class DialogDesignBaseCheckboxBinding implements ViewBinding {
  @NonNull
  private final NodalCheckBox rootView;

  private DialogDesignBaseCheckboxBinding(@NonNull NodalCheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NodalCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignBaseCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignBaseCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the `addView` below, so `bind` receives the checkbox itself. A true
    // `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_design_base_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignBaseCheckboxBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no child ids; a null root gives an
    // exception whose message is just `rootView`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `NodalCheckBox` fails here with a `ClassCastException`.
    return new DialogDesignBaseCheckboxBinding((NodalCheckBox) rootView);
  }
}

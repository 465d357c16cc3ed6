/*
 * Gives typed access to a layout whose root view is itself a TextView, so the binding holds no
 * child references and getRoot is the only accessor. The single-argument inflate passes a null
 * parent and no attachment to the three-argument inflate, which inflates the view and then hands
 * it to bind.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class LayoutNodalPreferenceCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutNodalPreferenceCategoryTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalPreferenceCategoryTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalPreferenceCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, so bind receives
    // the TextView; attaching is done afterwards by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nodal_preference_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalPreferenceCategoryTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new LayoutNodalPreferenceCategoryTitleBinding((TextView) rootView);
  }
}

/*
 * Wraps the root RelativeLayout of the layout_nodal_tablyout resource and exposes no child views;
 * inflate builds the view tree and hands it to bind, which checks and casts it.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class LayoutNodalTablyoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutNodalTablyoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalTablyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalTablyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the RelativeLayout; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_nodal_tablyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalTablyoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a named message; a root of another view type fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNodalTablyoutBinding((RelativeLayout) rootView);
  }
}

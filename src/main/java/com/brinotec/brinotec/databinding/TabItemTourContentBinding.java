/*
 * Binds the tab_item_tour_content layout, whose only view is a TextView root, so count and the
 * root are the same object. inflate builds it and bind casts it without any child lookup.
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

public final class TabItemTourContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView count;

  private TabItemTourContentBinding(@NonNull TextView rootView, @NonNull TextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemTourContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemTourContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it by hand
    // after inflating.
    View root = inflater.inflate(R.layout.tab_item_tour_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemTourContentBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, as the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    TextView count = (TextView) rootView;

    return new TabItemTourContentBinding((TextView) rootView, count);
  }
}

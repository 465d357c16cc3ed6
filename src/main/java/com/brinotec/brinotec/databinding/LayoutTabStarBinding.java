/*
 * Wraps the star tab layout, whose root is itself the only bound view: a FrameLayout exposed both
 * through getRoot and as star. The inflate overloads inflate the layout and pass the root to bind,
 * which does no id lookups.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class LayoutTabStarBinding implements ViewBinding
{
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout star;

  private LayoutTabStarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout star) {
    this.rootView = rootView;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for the parent's type
    // without attaching it. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabStarBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and yield a holder with null fields, so it
    // is rejected here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException; star and rootView
    // end up the same object.
    FrameLayout star = (FrameLayout) rootView;

    return new LayoutTabStarBinding((FrameLayout) rootView, star);
  }
}

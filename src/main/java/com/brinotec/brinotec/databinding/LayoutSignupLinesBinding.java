/*
 * Wraps the signup lines layout, whose only bound view is its FrameLayout root, so linesContainer
 * and getRoot return the same object.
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

public final class LayoutSignupLinesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linesContainer;

  private LayoutSignupLinesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linesContainer) {
    this.rootView = rootView;
    this.linesContainer = linesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is held false during inflation; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_signup_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupLinesBinding bind(@NonNull View rootView) {
    // With no id lookup that would fail first, this explicit check guards against a null root; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, cast directly; a root of another type throws
    // ClassCastException.
    FrameLayout linesContainer = (FrameLayout) rootView;

    return new LayoutSignupLinesBinding((FrameLayout) rootView, linesContainer);
  }
}

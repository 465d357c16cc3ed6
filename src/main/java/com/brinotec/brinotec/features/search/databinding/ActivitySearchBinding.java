/*
 * Binds the activity_search layout, whose root is itself a FragmentContainerView, so getRoot and
 * content refer to the same view.
 */
package com.brinotec.brinotec.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.search.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView content;

  private ActivitySearchBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while
    // returning the inflated view itself rather than parent. Attaching is then done by hand, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException. No child lookup is needed
    // because the container is the root.
    FragmentContainerView content = (FragmentContainerView) rootView;

    return new ActivitySearchBinding((FragmentContainerView) rootView, content);
  }
}

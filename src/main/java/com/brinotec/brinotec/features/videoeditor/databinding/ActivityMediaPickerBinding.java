/*
 * Binds the media picker activity layout, whose root view is itself a FragmentContainerView.
 * inflate creates the view without attaching it and adds it to parent only when asked. It then
 * hands the view to bind, which wraps that same view as both root and navHostFragment.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ActivityMediaPickerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityMediaPickerBinding(FragmentContainerView rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityMediaPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMediaPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added by hand afterwards. So parent must be non-null
    // whenever attachToParent is true; otherwise the addView call below throws.
    View root = inflater.inflate(R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMediaPickerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root itself is cast. A root of any other view type makes bind
    // throw ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityMediaPickerBinding((FragmentContainerView) rootView, navHostFragment);
  }
}

/*
 * Provides typed access to the project gallery activity layout. inflate builds the view tree from
 * activity_video_project_gallery, optionally adds it to parent, and delegates to bind. bind checks
 * for null and casts the root to FragmentContainerView, storing that one view in both rootView and
 * navHostFragment.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ActivityVideoProjectGalleryBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityVideoProjectGalleryBinding(FragmentContainerView rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityVideoProjectGalleryBinding inflate(LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the result is detached and has no layout
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoProjectGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_project_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoProjectGalleryBinding bind(View rootView) {
    // Casting null would succeed, so without this check bind would return a binding whose root is
    // null. The check makes it fail straight away instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityVideoProjectGalleryBinding((FragmentContainerView) rootView, navHostFragment);
  }
}

/*
 * Wraps the video editor activity layout, whose single root view is a FragmentContainerView
 * exposed as navHostFragment. Both inflate overloads end in bind. The one-argument form inflates
 * with no parent and no attachment.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ActivityVideoEditorBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityVideoEditorBinding(FragmentContainerView rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityVideoEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_editor, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoEditorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so navHostFragment and getRoot() return the same
    // view. Passing a view of another type throws ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityVideoEditorBinding((FragmentContainerView) rootView, navHostFragment);
  }
}

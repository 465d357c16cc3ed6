/*
 * Binds the activity_photo_capture layout, whose root view is itself the fragment container.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * then passes it to bind. bind casts the root instead of searching for children.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.capture.R;

public final class ActivityPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityPhotoCaptureBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    // The same object as rootView, because bind passes the root view for both arguments.
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the parent's layout params are applied while
    // attachment stays under the explicit check below.
    View root = inflater.inflate(R.layout.activity_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCaptureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FragmentContainerView; there is no ID
    // lookup that could fail.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityPhotoCaptureBinding((FragmentContainerView) rootView,
            navHostFragment);
  }
}

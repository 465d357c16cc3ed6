/*
 * Binds the activity_multi_angle_photo_capture layout, whose root is itself the
 * FragmentContainerView exposed as navHostFragment. bind performs no child lookups, so it cannot
 * fail for a missing child; it fails only on a null root or a root of another class.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;

public final class ActivityMultiAnglePhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMultiAnglePhotoCaptureBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiAnglePhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiAnglePhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_multi_angle_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiAnglePhotoCaptureBinding bind(@NonNull View rootView) {
    // Checks explicitly despite @NonNull, so a null root fails here with the message rootView
    // rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so navHostFragment and getRoot return the same object. A root
    // that is not a FragmentContainerView throws ClassCastException here.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityMultiAnglePhotoCaptureBinding((FragmentContainerView) rootView,
        navHostFragment);
  }
}

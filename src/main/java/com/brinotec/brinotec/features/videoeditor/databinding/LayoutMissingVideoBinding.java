/*
 * Binds layout_missing_video, a layout with no referenced child views, so the holder keeps only
 * its LinearLayout root. Both inflate overloads hand the new view to bind, which checks it and
 * casts it.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutMissingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMissingVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMissingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMissingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_missing_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMissingVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what rejects a null root. Casting null to
    // LinearLayout would succeed and leave the holder carrying a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMissingVideoBinding((LinearLayout) rootView);
  }
}

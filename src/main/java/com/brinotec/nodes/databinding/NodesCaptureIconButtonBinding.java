/*
 * Wraps the nodes_capture_icon_button layout, which is a single CheckableImageView. The root and
 * the icon field are the same view, so bind makes no child lookups and only checks for null and
 * casts.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brinotec.nodes.R;
import com.brinotec.nodes.internal.CheckableImageView;

/** View binding for the main elements of nodes_capture_icon_button. */
public final class NodesCaptureIconButtonBinding implements ViewBinding {
  private final CheckableImageView rootView;

  public final CheckableImageView icon;

  private NodesCaptureIconButtonBinding(CheckableImageView rootView,
      CheckableImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  public CheckableImageView getRoot() {
    return rootView;
  }

  public static NodesCaptureIconButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodesCaptureIconButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.nodes_capture_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodesCaptureIconButtonBinding bind(View rootView) {
    // With no ID search to report a missing view, a null root is rejected here by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException on this cast.
    CheckableImageView icon = (CheckableImageView) rootView;

    return new NodesCaptureIconButtonBinding((CheckableImageView) rootView, icon);
  }
}

/*
 * Binds the list_item_banner layout, whose root view is itself a NodesBanner, so no children are
 * looked up. bind casts the given view to NodesBanner and stores it twice, so getRoot() and the
 * banner field return the same object.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.nodes.NodesBanner;

public final class ListItemBannerBinding implements ViewBinding {
  @NonNull
  private final NodesBanner rootView;

  @NonNull
  public final NodesBanner banner;

  private ListItemBannerBinding(@NonNull NodesBanner rootView, @NonNull NodesBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public NodesBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly. Without this check the casts below would pass null through
    // and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NodesBanner.
    NodesBanner banner = (NodesBanner) rootView;

    return new ListItemBannerBinding((NodesBanner) rootView, banner);
  }
}

/*
 * Binds the video list layout's root and its two required child views, a design placeholder and a
 * recycler view, into fields. Callers either inflate the layout here or pass an already inflated
 * root to bind, which checks every child and fails on the first one missing.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignPlaceholder;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DesignPlaceholder designPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull DesignPlaceholder designPlaceholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.designPlaceholder = designPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; passing true for
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break skips the return and leaves id holding the first missing view, which is then
    // turned into its resource name.
    missingId: {
      id = R.id.design_placeholder;
      DesignPlaceholder designPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (designPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout, or this cast throws.
      return new FragmentVideoListBinding((RelativeLayout) rootView, designPlaceholder,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

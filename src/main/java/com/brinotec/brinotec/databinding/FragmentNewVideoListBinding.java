/*
 * Binds the new-video-list fragment layout to typed references for its banner, placeholder and
 * recycler view. Callers either call an inflate overload, which inflates the layout and then
 * passes it to bind, or hand an already inflated view straight to bind. bind looks up each child
 * by id and throws if any of them is absent.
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
import com.brinotec.brinotec.nodes.NodesBanner;

public final class FragmentNewVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NodesBanner banner;

  @NonNull
  public final DesignPlaceholder designPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull NodesBanner banner, @NonNull DesignPlaceholder designPlaceholder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.designPlaceholder = designPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the layout root rather
    // than the parent, which keeps the cast in bind valid. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the first null result breaks out with id still
    // holding the missing view's id. Lookups run in order: banner, placeholder, recycler view.
    missingId: {
      id = R.id.banner;
      NodesBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      // The cast assumes the given view is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentNewVideoListBinding((RelativeLayout) rootView, banner, designPlaceholder,
          recyclerView);
    }
    // Turns the numeric id into its full resource name, such as package:id/banner, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list layout whose FrameLayout root holds a DesignPlaceholder and a RecyclerView,
 * exposing both as fields alongside the root. inflate creates the layout detached, optionally adds
 * it to a parent and then calls bind. bind can also be used on an existing view. bind finds the
 * placeholder first and the RecyclerView second, and throws naming whichever id is absent first.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.DesignPlaceholder;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DesignPlaceholder designPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull DesignPlaceholder designPlaceholder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.designPlaceholder = designPlaceholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only for layout parameters, so the FrameLayout is returned and
    // bound. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break from this block carries the failing id to the error path below. Falling out of the
    // block normally never happens, because it always returns.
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

      // The FrameLayout cast runs after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new LayoutRecyclerViewBinding((FrameLayout) rootView, designPlaceholder, recyclerView);
    }
    // Example: a root with the placeholder but no recycler_view leaves id equal to
    // R.id.recycler_view, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

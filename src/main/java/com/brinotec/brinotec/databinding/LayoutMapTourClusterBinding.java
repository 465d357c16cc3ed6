/*
 * Binds the map tour cluster layout: a FrameLayout root with one required text view,
 * textClusterTitle. Each inflate overload passes its root to bind, which checks that the view
 * exists before building the binding.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutMapTourClusterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textClusterTitle;

  /**
   * Private, so instances come only from bind after the lookup succeeded.
   */
  private LayoutMapTourClusterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textClusterTitle) {
    this.rootView = rootView;
    this.textClusterTitle = textClusterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapTourClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapTourClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. The view is added to it below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_tour_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapTourClusterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // With a single required view, every failure reports text_cluster_title.
      id = R.id.text_cluster_title;
      TextView textClusterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textClusterTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException rather than
      // the missing-view error.
      return new LayoutMapTourClusterBinding((FrameLayout) rootView, textClusterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

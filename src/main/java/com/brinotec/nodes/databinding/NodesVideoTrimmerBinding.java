/*
 * Binds the video trimmer layout: a FrameLayout root holding a range slider and a timeline view.
 * inflate creates the root detached, adds it to the parent only on request, and bind looks up both
 * children by id. An absent child ends the search and its id's resource name goes into a
 * NullPointerException; when both are found the root is cast to FrameLayout and the binding is
 * built.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.brinotec.nodes.R;
import com.brinotec.nodes.video.NodesVideoTimeline;

public final class NodesVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RangeSlider nodesVideoTrimmerSlider;

  @NonNull
  public final NodesVideoTimeline timeline;

  private NodesVideoTrimmerBinding(@NonNull FrameLayout rootView,
      @NonNull RangeSlider nodesVideoTrimmerSlider, @NonNull NodesVideoTimeline timeline) {
    this.rootView = rootView;
    this.nodesVideoTrimmerSlider = nodesVideoTrimmerSlider;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only supplies layout params; with attachToParent true it must be
    // non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.nodes_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesVideoTrimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The slider is searched first, so if neither child exists the message names
      // nodes_video_trimmer_slider.
      id = R.id.nodes_video_trimmer_slider;
      RangeSlider nodesVideoTrimmerSlider = ViewBindings.findChildViewById(rootView, id);
      if (nodesVideoTrimmerSlider == null) {
        break missingId;
      }

      id = R.id.timeline;
      NodesVideoTimeline timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new NodesVideoTrimmerBinding((FrameLayout) rootView, nodesVideoTrimmerSlider, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

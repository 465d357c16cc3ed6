/*
 * Binds the activity_video_capture layout: a FrameLayout root holding a loading overlay, a
 * fragment container and a progress bar. bind looks up each child by ID in a fixed order. The
 * first child that is missing breaks out of the labelled block, and the ID still held in id names
 * it in the thrown exception. inflate creates the tree unattached, adds it to the parent when
 * asked, and then binds it.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ActivityVideoCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NodesProgressBar progressBar;

  private ActivityVideoCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingOverlay, @NonNull FragmentContainerView navHostFragment,
      @NonNull NodesProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is decided by the flag check that
    // follows.
    View root = inflater.inflate(R.layout.activity_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCaptureBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labelled block skips construction and falls through to the error path;
    // a full pass returns from inside the block.
    missingId: {
      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      NodesProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three children are found; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ActivityVideoCaptureBinding((FrameLayout) rootView, loadingOverlay,
          navHostFragment, progressBar);
    }
    // Turns the numeric ID into a readable name of the form package:id/progress_bar, for example
    // when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

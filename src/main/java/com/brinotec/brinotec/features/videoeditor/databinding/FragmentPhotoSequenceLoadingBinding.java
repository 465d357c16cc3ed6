/*
 * Binds the photo sequence loading layout, a FrameLayout holding one large spinner, so callers can
 * reach the spinner as progressBar. inflate builds the tree, and bind checks that the progress_bar
 * child exists before it builds the binding.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.spinner.NodesLargeSpinner;

public final class FragmentPhotoSequenceLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodesLargeSpinner progressBar;

  private FragmentPhotoSequenceLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull NodesLargeSpinner progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoSequenceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSequenceLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent, so the root's LayoutParams suit it. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_sequence_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSequenceLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing progress_bar breaks out here. id then still names it for the exception below.
    missingId: {
      id = R.id.progress_bar;
      NodesLargeSpinner progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPhotoSequenceLoadingBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

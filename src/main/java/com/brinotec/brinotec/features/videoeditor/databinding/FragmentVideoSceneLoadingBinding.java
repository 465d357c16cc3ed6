/*
 * Wraps the loading layout, a FrameLayout root holding one large spinner. inflate builds the root
 * and passes it to bind, which checks the progress_bar child and throws NullPointerException
 * naming that id when it is absent.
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

public final class FragmentVideoSceneLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NodesLargeSpinner progressBar;

  private FragmentVideoSceneLoadingBinding(@NonNull FrameLayout rootView,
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
  public static FragmentVideoSceneLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSceneLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so the parent only supplies layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_scene_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSceneLoadingBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.progress_bar;
    NodesLargeSpinner progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other type throws ClassCastException here.
    return new FragmentVideoSceneLoadingBinding((FrameLayout) rootView, progressBar);
  }
}

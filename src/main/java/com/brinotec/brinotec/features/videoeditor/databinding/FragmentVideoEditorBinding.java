/*
 * Binds the views of the fragment_video_editor layout, whose root is a FrameLayout holding a
 * loading overlay, a RecyclerView and a VideoEditorToolbar, into one object with typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id, requires every one to be present, and only then builds the instance. Callers then
 * reach the children through the public fields and the root through getRoot.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;

public final class FragmentVideoEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout loadingOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentVideoEditorBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout loadingOverlay, @NonNull RecyclerView recyclerView,
      @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The covariant return type lets callers use the root as a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would return the parent
    // instead of the new root that bind needs. The parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.fragment_video_editor, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same result as attaching during inflation. If attachToParent
      // is true with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading_overlay;
      RelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast only runs after all three children are found. So a missing child is reported
      // before a wrong root type, which would throw ClassCastException.
      return new FragmentVideoEditorBinding((FrameLayout) rootView, loadingOverlay, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

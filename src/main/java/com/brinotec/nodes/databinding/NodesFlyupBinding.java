/*
 * Binds the flyup shell layout, a ConstraintLayout with a content container and a drag handle, to
 * typed fields; inflate builds the tree, and bind resolves both children or throws naming the
 * first one missing.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;

public final class NodesFlyupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for content views; its children are not looked up here, so anything placed inside it
   * is reached through the container or through a separate binding.
   */
  @NonNull
  public final FrameLayout containerContent;

  @NonNull
  public final ImageView dragHandle;

  private NodesFlyupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerContent, @NonNull ImageView dragHandle) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.dragHandle = dragHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesFlyupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same pattern as the no-parent overload, with attaching done by addView after inflation, so the
   * returned binding always wraps the flyup root.
   */
  @NonNull
  public static NodesFlyupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_flyup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesFlyupBinding bind(@NonNull View rootView) {
    int id;
    // Order is container_content, then drag_handle; if both are absent only container_content is
    // reported, since the first break ends the block.
    missingId: {
      id = R.id.container_content;
      FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise the cast throws.
      return new NodesFlyupBinding((ConstraintLayout) rootView, containerContent, dragHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

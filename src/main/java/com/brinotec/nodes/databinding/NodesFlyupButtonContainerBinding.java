/*
 * Binds the flyup button row to typed fields: a LinearLayout holding primary, primary destructive,
 * secondary and secondary destructive buttons. bind requires all four buttons to be present and
 * reports the first missing one by resource name. The linearLayout field refers to the root
 * itself, so it and getRoot return the same object.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.button.NodesPrimaryDestructiveButton;
import com.brinotec.nodes.button.NodesSecondaryButton;
import com.brinotec.nodes.button.NodesSecondaryDestructiveButton;

public final class NodesFlyupButtonContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NodesPrimaryButton primaryButton;

  @NonNull
  public final NodesPrimaryDestructiveButton primaryDestructiveButton;

  @NonNull
  public final NodesSecondaryButton secondaryButton;

  @NonNull
  public final NodesSecondaryDestructiveButton secondaryDestructiveButton;

  private NodesFlyupButtonContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull NodesPrimaryButton primaryButton,
      @NonNull NodesPrimaryDestructiveButton primaryDestructiveButton,
      @NonNull NodesSecondaryButton secondaryButton,
      @NonNull NodesSecondaryDestructiveButton secondaryDestructiveButton) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.primaryButton = primaryButton;
    this.primaryDestructiveButton = primaryDestructiveButton;
    this.secondaryButton = secondaryButton;
    this.secondaryDestructiveButton = secondaryDestructiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesFlyupButtonContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesFlyupButtonContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_flyup_button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by NodesIllustrationFlyupContentBinding with its button_container view, so
   * changing the required buttons here also changes what that layout must contain.
   */
  @NonNull
  public static NodesFlyupButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup, so this step cannot break out; a root that is not a LinearLayout fails
      // with a ClassCastException before any button is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Lookups go primary, primary destructive, secondary, secondary destructive; the first one
      // that returns null decides the error message.
      id = R.id.primary_button;
      NodesPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_destructive_button;
      NodesPrimaryDestructiveButton primaryDestructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryDestructiveButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      NodesSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_destructive_button;
      NodesSecondaryDestructiveButton secondaryDestructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDestructiveButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both arguments end up as the
      // same reference.
      return new NodesFlyupButtonContainerBinding((LinearLayout) rootView, linearLayout,
          primaryButton, primaryDestructiveButton, secondaryButton, secondaryDestructiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

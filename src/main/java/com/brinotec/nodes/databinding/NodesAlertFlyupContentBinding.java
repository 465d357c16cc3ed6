/*
 * Holds typed references to the views of nodes_alert_flyup_content, whose root is a LinearLayout.
 * inflate always inflates without attaching and adds the root to the parent only when asked. bind
 * resolves five required children in order, wrapping button_container in its own
 * NodesFlyupButtonContainerBinding. The first missing ID is reported by resource name in a
 * NullPointerException.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;

/** View binding for the main elements of nodes_alert_flyup_content. */
public final class NodesAlertFlyupContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding for the button container, not a plain view.
   */
  public final NodesFlyupButtonContainerBinding buttonContainer;

  public final FrameLayout content;

  public final TextView description;

  public final ImageView leadingIcon;

  public final TextView title;

  private NodesAlertFlyupContentBinding(LinearLayout rootView,
      NodesFlyupButtonContainerBinding buttonContainer, FrameLayout content,
      TextView description, ImageView leadingIcon, TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.description = description;
    this.leadingIcon = leadingIcon;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NodesAlertFlyupContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodesAlertFlyupContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout parameters,
    // and the inflated view, not the parent, is returned.
    View root = inflater.inflate(R.layout.nodes_alert_flyup_content, parent, false);
    // If attachToParent is true and the parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodesAlertFlyupContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      // The view found under button_container becomes the root of the nested binding.
      NodesFlyupButtonContainerBinding binding_buttonContainer = NodesFlyupButtonContainerBinding.bind(buttonContainer);

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new NodesAlertFlyupContentBinding((LinearLayout) rootView, binding_buttonContainer,
          content, description, leadingIcon, title);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a text input layout: a ConstraintLayout root holding a frame container, an end icon, main
 * and secondary labels and a suffix label. inflate builds the root detached, attaches it to the
 * parent only when asked, and passes it to bind, which resolves the five children by id in field
 * order. The first absent id stops the search and is turned back into its resource name for the
 * thrown NullPointerException; the root is cast only once all five are found.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.internal.CheckableImageView;

public final class NodesTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CheckableImageView iconEnd;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSecondaryLabel;

  @NonNull
  public final TextView textSuffix;

  private NodesTextInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CheckableImageView iconEnd,
      @NonNull TextView textLabel, @NonNull TextView textSecondaryLabel,
      @NonNull TextView textSuffix) {
    this.rootView = rootView;
    this.container = container;
    this.iconEnd = iconEnd;
    this.textLabel = textLabel;
    this.textSecondaryLabel = textSecondaryLabel;
    this.textSuffix = textSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens once below, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.nodes_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesTextInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error: with icon_end and text_suffix both absent, icon_end is
      // reported because it is searched second and the search stops there.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_end;
      CheckableImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_secondary_label;
      TextView textSecondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryLabel == null) {
        break missingId;
      }

      id = R.id.text_suffix;
      TextView textSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textSuffix == null) {
        break missingId;
      }

      return new NodesTextInputLayoutBinding((ConstraintLayout) rootView, container, iconEnd,
          textLabel, textSecondaryLabel, textSuffix);
    }
    // The failing id is mapped back to its package:type/entry name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

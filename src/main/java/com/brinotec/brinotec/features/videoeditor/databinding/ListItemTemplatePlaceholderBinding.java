/*
 * Binds a template placeholder list item, exposing its icon and text as typed final fields.
 * inflate builds the item from its layout and hands it to bind, which looks up each child by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.icons.NodesIcon;

public final class ListItemTemplatePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesIcon icon;

  @NonNull
  public final TextView text;

  /**
   * Private, so a binding can only be produced by bind after both children are found.
   */
  private ListItemTemplatePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesIcon icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTemplatePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTemplatePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the item itself; attaching is then done
    // by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_template_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTemplatePlaceholderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it pointing at the absent child.
    int id;
    missingId: {
      // If both icon and text are absent, icon is reported, since it is checked first.
      id = R.id.icon;
      NodesIcon icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root that is not a
      // ConstraintLayout yields ClassCastException rather than the missing-view error.
      return new ListItemTemplatePlaceholderBinding((ConstraintLayout) rootView, icon, text);
    }
    // Reached only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

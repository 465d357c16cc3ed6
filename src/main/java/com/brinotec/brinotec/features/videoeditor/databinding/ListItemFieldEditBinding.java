/*
 * Wraps an editable field list item so its edit icon, label and value text views can be used as
 * typed fields. inflate leads into bind, which looks up the three children in a fixed order and
 * throws naming the first id that is missing. The root must be a FrameLayout.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ListItemFieldEditBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * An ImageView here, while the toolbar layout uses icon_edit for a NodesIcon; lookups are scoped
   * to each layout's root, so the shared id does not clash.
   */
  public final ImageView iconEdit;

  public final TextView textLabel;

  public final TextView textValue;

  /**
   * Private, so an instance exists only once all three children have been found.
   */
  private ListItemFieldEditBinding(FrameLayout rootView, ImageView iconEdit, TextView textLabel,
      TextView textValue) {
    this.rootView = rootView;
    this.iconEdit = iconEdit;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemFieldEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemFieldEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so this item's root comes back, then adds it to the parent only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.list_item_field_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemFieldEditBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if icon_edit is missing, id is already R.id.icon_edit at the break, and text_label
    // and text_value are never looked up.
    missingId: {
      id = R.id.icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ListItemFieldEditBinding((FrameLayout) rootView, iconEdit, textLabel, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a property detail row, exposing its edit button container, label and value text as typed
 * final fields. inflate builds the row from its layout and passes it to bind; bind alone wraps a
 * row that already exists, for example a recycled one. If any of the three children cannot be
 * found by id, bind throws a NullPointerException naming the first one checked that is absent.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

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

import com.brinotec.brinotec.features.videoeditor.R;

public final class ListItemPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonEdit;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ListItemPropertyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonEdit, @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the inflater returns it rather than the parent; when
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPropertyDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that stopped binding.
    int id;
    missingId: {
      // Checked in this order, so if both button_edit and text_value are absent, the error names
      // button_edit.
      id = R.id.button_edit;
      FrameLayout buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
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

      // Casting the root last means a root of another class surfaces as ClassCastException only
      // after all children are present.
      return new ListItemPropertyDetailBinding((ConstraintLayout) rootView, buttonEdit, textLabel,
          textValue);
    }
    // Reached only through a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

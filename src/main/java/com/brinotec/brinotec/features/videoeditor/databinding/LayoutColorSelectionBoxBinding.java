/*
 * Binds the layout_color_selection_box layout: a ConstraintLayout root holding a color ImageView,
 * a NodesIcon edit image and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind, which checks the three children before building the instance.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.icons.NodesIcon;

public final class LayoutColorSelectionBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageColor;

  /**
   * A NodesIcon, not an ImageView like imageColor, so code that uses it must treat it as that
   * type.
   */
  @NonNull
  public final NodesIcon imageEdit;

  @NonNull
  public final TextView text;

  private LayoutColorSelectionBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageColor, @NonNull NodesIcon imageEdit, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageColor = imageColor;
    this.imageEdit = imageEdit;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorSelectionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorSelectionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, since that would return the parent instead of the
    // root that bind needs.
    View root = inflater.inflate(R.layout.layout_color_selection_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorSelectionBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_color;
      ImageView imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.image_edit;
      NodesIcon imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      // The plain id text is also searched only among children, so the root cannot satisfy it.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children are found.
      return new LayoutColorSelectionBoxBinding((ConstraintLayout) rootView, imageColor, imageEdit,
          text);
    }
    // Example: if image_color is found but image_edit is not, id holds R.id.image_edit, and the
    // text lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

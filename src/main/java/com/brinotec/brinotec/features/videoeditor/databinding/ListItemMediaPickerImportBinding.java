/*
 * Wraps the media picker import list item, whose only required child is a CardView under a
 * ConstraintLayout root. inflate leads into bind, which fails with a NullPointerException naming
 * the card's id if it is absent.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ListItemMediaPickerImportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  private ListItemMediaPickerImportBinding(ConstraintLayout rootView, CardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemMediaPickerImportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMediaPickerImportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the item's own root is returned; adding it to the parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_media_picker_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMediaPickerImportBinding bind(View rootView) {
    // With a single child to check, the failure is raised in place rather than through a labelled
    // block.
    int id = R.id.card_view;
    CardView cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ListItemMediaPickerImportBinding((ConstraintLayout) rootView, cardView);
  }
}

/*
 * Wraps a colour palette list item made of a circle, a selected-state circle and an add icon.
 * inflate leads into bind, which looks up the three images by id; the fourth field is the root
 * itself and needs no lookup. The first missing image ends the call with a NullPointerException
 * naming its id.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class ListItemColorPaletteCircleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView circle;

  public final ImageView circleSelected;

  public final ImageView iconAdd;

  /**
   * Refers to the same object as the root, so it is never null once bind returns.
   */
  public final ConstraintLayout relativeLayout;

  private ListItemColorPaletteCircleBinding(ConstraintLayout rootView, ImageView circle,
      ImageView circleSelected, ImageView iconAdd, ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.circle = circle;
    this.circleSelected = circleSelected;
    this.iconAdd = iconAdd;
    this.relativeLayout = relativeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemColorPaletteCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemColorPaletteCircleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the item's root is returned, then adds it to the parent only
    // when asked; that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_color_palette_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemColorPaletteCircleBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if circle and circle_selected are found but icon_add is not, id is R.id.icon_add
      // at the break and that name is reported.
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_selected;
      ImageView circleSelected = ViewBindings.findChildViewById(rootView, id);
      if (circleSelected == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root cannot be found by id;
      // it is taken directly, and the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new ListItemColorPaletteCircleBinding((ConstraintLayout) rootView, circle,
          circleSelected, iconAdd, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rear lens selection layout to typed references for its root LinearLayout and its three
 * RearLensSelectionItem children. Both inflate overloads inflate the layout and end in bind, and
 * bind can also wrap a view that already exists. bind looks up each child by ID in a fixed order
 * and throws as soon as one is missing, so every public field of a built instance is non-null.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.common.ui.RearLensSelectionItem;

public final class LayoutRearLensSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RearLensSelectionItem itemNormal;

  @NonNull
  public final RearLensSelectionItem itemWide;

  @NonNull
  public final RearLensSelectionItem itemZoom;

  private LayoutRearLensSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RearLensSelectionItem itemNormal, @NonNull RearLensSelectionItem itemWide,
      @NonNull RearLensSelectionItem itemZoom) {
    this.rootView = rootView;
    this.itemNormal = itemNormal;
    this.itemWide = itemWide;
    this.itemZoom = itemZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRearLensSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRearLensSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets attachToParent decide attachment; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_rear_lens_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRearLensSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the return while id still holds the ID that
    // failed. For example, if item_wide is absent, the break fires with id set to R.id.item_wide,
    // item_zoom is never looked up, and the message names item_wide.
    missingId: {
      id = R.id.item_normal;
      RearLensSelectionItem itemNormal = ViewBindings.findChildViewById(rootView, id);
      if (itemNormal == null) {
        break missingId;
      }

      id = R.id.item_wide;
      RearLensSelectionItem itemWide = ViewBindings.findChildViewById(rootView, id);
      if (itemWide == null) {
        break missingId;
      }

      id = R.id.item_zoom;
      RearLensSelectionItem itemZoom = ViewBindings.findChildViewById(rootView, id);
      if (itemZoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new LayoutRearLensSelectionBinding((LinearLayout) rootView, itemNormal, itemWide,
          itemZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

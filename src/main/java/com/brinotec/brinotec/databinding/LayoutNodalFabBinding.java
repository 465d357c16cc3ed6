/*
 * Binds the layout_nodal_fab layout, whose LinearLayout root is itself exposed as buttonRoot,
 * together with an image child and a text child. Inflating always goes through bind. bind casts
 * the root, finds the two children by ID, and throws a NullPointerException naming the first one
 * missing.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodalFabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child; bind takes it from the root rather than by
   * ID lookup.
   */
  @NonNull
  public final LinearLayout buttonRoot;

  @NonNull
  public final ImageView nodalFabImage;

  @NonNull
  public final TextView nodalFabText;

  private LayoutNodalFabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonRoot, @NonNull ImageView nodalFabImage,
      @NonNull TextView nodalFabText) {
    this.rootView = rootView;
    this.buttonRoot = buttonRoot;
    this.nodalFabImage = nodalFabImage;
    this.nodalFabText = nodalFabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the root itself; attaching, when asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.layout_nodal_fab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // before any ID is checked.
      LinearLayout buttonRoot = (LinearLayout) rootView;
      id = R.id.nodal_fab_image;
      ImageView nodalFabImage = ViewBindings.findChildViewById(rootView, id);
      if (nodalFabImage == null) {
        break missingId;
      }

      id = R.id.nodal_fab_text;
      TextView nodalFabText = ViewBindings.findChildViewById(rootView, id);
      if (nodalFabText == null) {
        break missingId;
      }

      return new LayoutNodalFabBinding((LinearLayout) rootView, buttonRoot, nodalFabImage,
          nodalFabText);
    }
    // Only nodal_fab_image or nodal_fab_text can be named here, since taking buttonRoot from the
    // root never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

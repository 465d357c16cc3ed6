/*
 * Binds a checkbox layout whose content is inflated straight into a caller-supplied parent. That
 * parent then acts as the root, so it is typed only as View. bind resolves the image view and the
 * label text view beneath it and fails on the first one absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodalCheckboxEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView nodalCheckboxImageStyle2;

  @NonNull
  public final TextView nodalCheckboxText;

  private LayoutNodalCheckboxEndBinding(@NonNull View rootView,
      @NonNull ImageView nodalCheckboxImageStyle2, @NonNull TextView nodalCheckboxText) {
    this.rootView = rootView;
    this.nodalCheckboxImageStyle2 = nodalCheckboxImageStyle2;
    this.nodalCheckboxText = nodalCheckboxText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalCheckboxEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the content has nowhere else to go. Null is rejected with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_nodal_checkbox_end, parent);
    // The lookups search everything under parent, not just the views just added.
    return bind(parent);
  }

  @NonNull
  public static LayoutNodalCheckboxEndBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The image is checked before the text, so with both absent the message names
      // nodal_checkbox_image_style_2.
      id = R.id.nodal_checkbox_image_style_2;
      ImageView nodalCheckboxImageStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxImageStyle2 == null) {
        break missingId;
      }

      id = R.id.nodal_checkbox_text;
      TextView nodalCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (nodalCheckboxText == null) {
        break missingId;
      }

      return new LayoutNodalCheckboxEndBinding(rootView, nodalCheckboxImageStyle2,
          nodalCheckboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

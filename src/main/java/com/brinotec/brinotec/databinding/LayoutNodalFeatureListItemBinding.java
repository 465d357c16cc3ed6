/*
 * Binds a feature list item layout: a LinearLayout root with a check icon and a feature text view.
 * inflate builds the row and passes its root to bind, which requires both children; bind can also
 * wrap a row inflated elsewhere.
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

public final class LayoutNodalFeatureListItemBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so another root type throws ClassCastException
   * once both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView textFeature;

  private LayoutNodalFeatureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCheck, @NonNull TextView textFeature) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.textFeature = textFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalFeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodalFeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams. attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_nodal_feature_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodalFeatureListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The icon is checked before the text, so with both absent the message names icon_check.
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.text_feature;
      TextView textFeature = ViewBindings.findChildViewById(rootView, id);
      if (textFeature == null) {
        break missingId;
      }

      return new LayoutNodalFeatureListItemBinding((LinearLayout) rootView, iconCheck, textFeature);
    }
    // The resource name of the id being searched at the break, appended to the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one property-details row. inflate creates R.layout.layout_property_details_sequence_item,
 * and bind requires a LinearLayout root holding an ImageView with id icon and a TextView with id
 * text. LayoutPropertyDetailsSequenceBinding reuses this bind for each of its four containers, so
 * every row there has this shape.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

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

import com.brinotec.brinotec.features.videoeditor.R;

public final class LayoutPropertyDetailsSequenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind passes the root for both; it is
   * not a separate child view.
   */
  @NonNull
  public final LinearLayout containerLocation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private LayoutPropertyDetailsSequenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLocation, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.containerLocation = containerLocation;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_property_details_sequence_item, parent, false);
    // The inflater is told not to attach, so the view is added only by this explicit addView.
    // attachToParent true therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropertyDetailsSequenceItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // This cast runs before any id lookup, so a root that is not a LinearLayout throws
    // ClassCastException before either child is searched for.
    LinearLayout containerLocation = (LinearLayout) rootView;
    missingId: {
      // icon is checked before text, so when both are absent the message names the icon id.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutPropertyDetailsSequenceItemBinding((LinearLayout) rootView, containerLocation,
          icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the navbar tab item layout, a LinearLayout with an icon, a count text and a title text, to
 * typed fields. inflate builds the item, and bind resolves all three children, failing on the
 * first absent one with its resource name.
 */
package com.brinotec.nodes.databinding;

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

import com.brinotec.nodes.R;

public final class NodesNavbarTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Required like the other children; a layout without text_count cannot be bound at all.
   */
  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTitle;

  private NodesNavbarTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textCount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller adds the root to a container later, and only then does
   * the root get layout params.
   */
  @NonNull
  public static NodesNavbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesNavbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nodes_navbar_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesNavbarTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is icon, text_count, text_title; for example, if only text_title is absent, the two
    // earlier lookups succeed and the message names text_title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new NodesNavbarTabItemBinding((LinearLayout) rootView, icon, textCount, textTitle);
    }
    // getResourceName gives the package-qualified name of the failing id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

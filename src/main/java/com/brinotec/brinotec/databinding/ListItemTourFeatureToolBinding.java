/*
 * Binds the list_item_tour_feature_tool layout, a CardView root with three required child views,
 * to typed fields. inflate builds the tree from that layout and passes its root to bind. bind
 * requires all three children by ID before calling the private constructor; if any is absent, it
 * throws.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class ListItemTourFeatureToolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final TextView toolName;

  private ListItemTourFeatureToolBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView toolIcon,
      @NonNull TextView toolName) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.toolIcon = toolIcon;
    this.toolName = toolName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTourFeatureToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTourFeatureToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind receives the layout root rather than the
    // parent that the inflater would return on attach.
    View root = inflater.inflate(R.layout.list_item_tour_feature_tool, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTourFeatureToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: if tool_icon and tool_name are both absent,
    // the message names tool_icon, because the search stops at the first miss.
    missingId: {
      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new ListItemTourFeatureToolBinding((CardView) rootView, relativeLayout, toolIcon,
          toolName);
    }
    // The message carries the full resource name of the first missing ID, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

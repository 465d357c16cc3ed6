/*
 * Binds the dropdown item layout, a LinearLayout holding a check mark and a text view, to typed
 * fields through inflate and bind; bind throws a NullPointerException naming the first required
 * child it cannot find.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.check.NodesCheckMark;

public final class NodesDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NodesCheckMark checkMark;

  @NonNull
  public final TextView text;

  private NodesDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull NodesCheckMark checkMark, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done
    // separately below, which lets bind start from the item root.
    View root = inflater.inflate(R.layout.nodes_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check_mark, then text; when the block is left by break, id holds
    // the id of the lookup that failed.
    missingId: {
      id = R.id.check_mark;
      NodesCheckMark checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new NodesDropdownItemBinding((LinearLayout) rootView, checkMark, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

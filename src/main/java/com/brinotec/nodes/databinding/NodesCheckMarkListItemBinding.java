/*
 * Holds typed references to the views of nodes_check_mark_list_item, a ConstraintLayout holding a
 * NodesCheckMark and a label. inflate creates the root detached and attaches it only on request.
 * bind finds both children by ID, check_mark first, and throws a NullPointerException naming the
 * first absent ID.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.check.NodesCheckMark;

/** View binding for the main elements of nodes_check_mark_list_item. */
public final class NodesCheckMarkListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NodesCheckMark checkMark;

  public final TextView textLabel;

  private NodesCheckMarkListItemBinding(ConstraintLayout rootView,
      NodesCheckMark checkMark, TextView textLabel) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.textLabel = textLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NodesCheckMarkListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NodesCheckMarkListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout parameters here; attachment is left to addView below.
    View root = inflater.inflate(R.layout.nodes_check_mark_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NodesCheckMarkListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.check_mark;
      NodesCheckMark checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Reached only when both lookups passed. The root is cast to ConstraintLayout, so a
      // different root type throws ClassCastException.
      return new NodesCheckMarkListItemBinding((ConstraintLayout) rootView, checkMark, textLabel);
    }
    // Example: if check_mark is absent, id is still R.id.check_mark and the message names it, even
    // when text_label is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

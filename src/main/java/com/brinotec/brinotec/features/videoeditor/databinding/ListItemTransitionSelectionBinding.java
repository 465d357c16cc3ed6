/*
 * Binds a transition selection list item, exposing its check mark and label as typed final fields.
 * Items come either from inflate, which builds the layout and then calls bind, or from bind alone
 * on an existing view. A child that cannot be found by id makes bind throw a NullPointerException
 * with that id's resource name, so no binding with null fields is ever returned.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.check.NodesCheckMark;

public final class ListItemTransitionSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesCheckMark imageCheck;

  @NonNull
  public final TextView textLabel;

  /**
   * Private, so every instance comes from bind with both children already resolved.
   */
  private ListItemTransitionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesCheckMark imageCheck, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransitionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransitionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item root rather than the parent; when
    // attachToParent is true the item is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_transition_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransitionSelectionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break reports the right child.
    int id;
    missingId: {
      // The check mark is looked up first, so when both children are absent the error names
      // image_check.
      id = R.id.image_check;
      NodesCheckMark imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class is detected only after both children are
      // found.
      return new ListItemTransitionSelectionBinding((ConstraintLayout) rootView, imageCheck,
          textLabel);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

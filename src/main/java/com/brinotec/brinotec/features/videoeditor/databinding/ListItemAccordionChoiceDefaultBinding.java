/*
 * Wraps a single accordion choice list item so its check mark and label can be used as typed
 * fields. inflate leads into bind, which requires both children beneath a ConstraintLayout root
 * and otherwise throws naming the first id that is missing.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.check.NodesCheckMark;

public final class ListItemAccordionChoiceDefaultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NodesCheckMark imageCheck;

  public final TextView textLabel;

  /**
   * Private, so instances come only from bind after both children were found.
   */
  private ListItemAccordionChoiceDefaultBinding(ConstraintLayout rootView,
      NodesCheckMark imageCheck, TextView textLabel) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textLabel = textLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemAccordionChoiceDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAccordionChoiceDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item's own root is returned, then attaches only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_accordion_choice_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccordionChoiceDefaultBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if image_check exists but text_label does not, id is R.id.text_label at the break
    // and that name is reported.
    missingId: {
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

      // The cast throws ClassCastException if the item's root is not a ConstraintLayout.
      return new ListItemAccordionChoiceDefaultBinding((ConstraintLayout) rootView, imageCheck,
          textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

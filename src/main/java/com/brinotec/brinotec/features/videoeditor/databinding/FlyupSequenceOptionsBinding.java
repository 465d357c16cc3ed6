/*
 * Binds the flyup_sequence_options layout, giving typed access to a delete item
 * (NodesDestructiveMenuItem) and a rename item (NodesMenuItem) inside a ConstraintLayout root.
 * Inflation passes through bind. bind checks delete first and then rename, and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.menu.NodesDestructiveMenuItem;
import com.brinotec.nodes.menu.NodesMenuItem;

public final class FlyupSequenceOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesDestructiveMenuItem buttonDelete;

  @NonNull
  public final NodesMenuItem buttonRename;

  /**
   * Reached only from bind, once both menu items have been found.
   */
  private FlyupSequenceOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesDestructiveMenuItem buttonDelete, @NonNull NodesMenuItem buttonRename) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonRename = buttonRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyupSequenceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyupSequenceOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent by hand, so the result is the layout root. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.flyup_sequence_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyupSequenceOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.button_delete;
      NodesDestructiveMenuItem buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_rename;
      NodesMenuItem buttonRename = ViewBindings.findChildViewById(rootView, id);
      if (buttonRename == null) {
        break missingId;
      }

      // The ConstraintLayout cast is first checked here, so a root of another type fails with
      // ClassCastException only after both lookups pass.
      return new FlyupSequenceOptionsBinding((ConstraintLayout) rootView, buttonDelete,
          buttonRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

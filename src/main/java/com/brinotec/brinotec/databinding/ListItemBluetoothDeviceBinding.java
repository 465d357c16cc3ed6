/*
 * Holds the views of a Bluetooth device list row: an identify button image, an editable name field
 * and an identifying progress bar under a ConstraintLayout root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves each child by id and returns a holder only
 * once all three are found; otherwise it throws with the missing id's resource name.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalEditableText;
import com.brinotec.nodes.progress.NodesProgressBar;

public final class ListItemBluetoothDeviceBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass under identify_button satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView identifyButton;

  /**
   * Must be a NodalEditableText in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NodalEditableText nameEditableText;

  @NonNull
  public final NodesProgressBar progressBarIdentifying;

  private ListItemBluetoothDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView identifyButton, @NonNull NodalEditableText nameEditableText,
      @NonNull NodesProgressBar progressBarIdentifying) {
    this.rootView = rootView;
    this.identifyButton = identifyButton;
    this.nameEditableText = nameEditableText;
    this.progressBarIdentifying = progressBarIdentifying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is identify_button, name_editable_text, then progress_bar_identifying. For example, a
    // row lacking the last two reports only name_editable_text.
    missingId: {
      id = R.id.identify_button;
      ImageView identifyButton = ViewBindings.findChildViewById(rootView, id);
      if (identifyButton == null) {
        break missingId;
      }

      id = R.id.name_editable_text;
      NodalEditableText nameEditableText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditableText == null) {
        break missingId;
      }

      id = R.id.progress_bar_identifying;
      NodesProgressBar progressBarIdentifying = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIdentifying == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type surfaces here as ClassCastException.
      return new ListItemBluetoothDeviceBinding((ConstraintLayout) rootView, identifyButton,
          nameEditableText, progressBarIdentifying);
    }
    // Converts the last attempted id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

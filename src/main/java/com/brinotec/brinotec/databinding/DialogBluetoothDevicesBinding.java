/*
 * Gives typed access to the one list in the Bluetooth devices dialog, whose root is a
 * `FrameLayout`. `inflate` builds the layout and passes it to `bind`, which finds the
 * `RecyclerView` by id and throws with its resource name if it is absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class DialogBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bluetoothDevicesRecyclerView;

  private DialogBluetoothDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bluetoothDevicesRecyclerView) {
    this.rootView = rootView;
    this.bluetoothDevicesRecyclerView = bluetoothDevicesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the `addView` below, so `bind` receives the layout root. A true
    // `attachToParent` needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    // With a single lookup, `id` can only name `bluetooth_devices_recycler_view` when the block is
    // left by the break.
    missingId: {
      id = R.id.bluetooth_devices_recycler_view;
      RecyclerView bluetoothDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevicesRecyclerView == null) {
        break missingId;
      }

      // The root must be a `FrameLayout`; any other type fails at this cast.
      return new DialogBluetoothDevicesBinding((FrameLayout) rootView, bluetoothDevicesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

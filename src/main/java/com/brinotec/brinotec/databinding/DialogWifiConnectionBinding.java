/*
 * Binds a dialog layout whose only required child is a RecyclerView, exposing it as a typed field
 * next to the root. inflate loads the layout and passes it to bind, which either returns the
 * binding or throws with the name of the missing id.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class DialogWifiConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ssidRecyclerView;

  private DialogWifiConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ssidRecyclerView) {
    this.rootView = rootView;
    this.ssidRecyclerView = ssidRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wifi_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiConnectionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id keeps the one that was missing.
    int id;
    // With a single required view, the break can only come from the RecyclerView lookup, so id
    // always names it when the exception is thrown.
    missingId: {
      id = R.id.ssid_recycler_view;
      RecyclerView ssidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ssidRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new DialogWifiConnectionBinding((RelativeLayout) rootView, ssidRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing RecyclerView is reported as a NullPointerException carrying its resource name, not
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the concat_adapter_horizontal layout. inflate creates the tree and hands it to bind, which
 * looks up four required children by ID and stores them in final fields with the ConstraintLayout
 * root. Instances come only from bind, so every field is non-null once an instance exists. A
 * missing child ends bind with a NullPointerException that names its ID.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class ConcatAdapterHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHeader;

  private ConcatAdapterHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAction, @NonNull RelativeLayout containerHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.containerHeader = containerHeader;
    this.recyclerView = recyclerView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcatAdapterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcatAdapterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the root's layout attributes without attaching it.
    // Attaching, if requested, happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.concat_adapter_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcatAdapterHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order, button_action first. If both button_action and text_header are
    // missing, the message names only button_action.
    missingId: {
      id = R.id.button_action;
      ImageView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ConcatAdapterHorizontalBinding((ConstraintLayout) rootView, buttonAction,
          containerHeader, recyclerView, textHeader);
    }
    // id holds the last ID assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

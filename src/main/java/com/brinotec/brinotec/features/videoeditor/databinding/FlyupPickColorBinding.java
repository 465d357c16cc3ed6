/*
 * Binds the color picker flyup layout: a ConstraintLayout root with a RecyclerView and a title
 * TextView. inflate optionally attaches the view and then calls bind. bind returns a binding only
 * when both children are found, and otherwise throws with the missing id's name.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;

public final class FlyupPickColorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Exposed as it is; the binding sets no adapter or layout manager.
   */
  public final RecyclerView recyclerView;

  public final TextView textTitle;

  private FlyupPickColorBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, TextView textTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FlyupPickColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlyupPickColorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent, if there is one, without attaching. The check below
    // is the only place the view joins parent.
    View root = inflater.inflate(R.layout.flyup_pick_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlyupPickColorBinding bind(View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FlyupPickColorBinding((ConstraintLayout) rootView, recyclerView, textTitle);
    }
    // For example, with recycler_view present but text_title missing, id still equals
    // R.id.text_title from the second lookup, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

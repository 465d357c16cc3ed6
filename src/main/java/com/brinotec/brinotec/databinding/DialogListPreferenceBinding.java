/*
 * Binds the dialog_list_preference layout: a RelativeLayout root with a title TextView and a
 * ListView. inflate builds the tree and delegates to bind, which finds both children by id,
 * checking the title first, and throws naming the first one that is absent.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class DialogListPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView list;

  private DialogListPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ListView list) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the inflated root; when
    // attachToParent is true it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_list_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListPreferenceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind receives a tree with another
      // root type.
      return new DialogListPreferenceBinding((RelativeLayout) rootView, dialogTitle, list);
    }
    // If dialog_title is missing, list is never looked up and the message names dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

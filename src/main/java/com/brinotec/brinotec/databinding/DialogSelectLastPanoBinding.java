/*
 * Binds the dialog_select_last_pano layout: a RelativeLayout root with a title TextView, a
 * separator typed only as View, and a ListView. inflate delegates to bind, which finds the three
 * children by id in the order title, separator, list and throws naming the first one missing.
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

public final class DialogSelectLastPanoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View idSeparator;

  @NonNull
  public final ListView listPanos;

  private DialogSelectLastPanoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull View idSeparator, @NonNull ListView listPanos) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.idSeparator = idSeparator;
    this.listPanos = listPanos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLastPanoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLastPanoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself reaches bind; attaching, if asked,
    // happens through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_last_pano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLastPanoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.id_separator;
      View idSeparator = ViewBindings.findChildViewById(rootView, id);
      if (idSeparator == null) {
        break missingId;
      }

      // This id is camelCase in R.id, unlike the snake_case ids above, so the layout must declare
      // it exactly as listPanos.
      id = R.id.listPanos;
      ListView listPanos = ViewBindings.findChildViewById(rootView, id);
      if (listPanos == null) {
        break missingId;
      }

      return new DialogSelectLastPanoBinding((RelativeLayout) rootView, dialogTitle, idSeparator,
          listPanos);
    }
    // For example, if id_separator is absent, dialog_title has already been found, listPanos is
    // never searched, and the message names id_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_snackbar_new_look layout, a RelativeLayout root holding a TextView
 * and an ImageView. Both inflate overloads hand the inflated root to bind. bind looks up each
 * child by id and only then calls the private constructor, so every public field of a returned
 * binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutSnackbarNewLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextViewAlert;

  @NonNull
  public final ImageView imageViewIcon;

  private LayoutSnackbarNewLookBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextViewAlert, @NonNull ImageView imageViewIcon) {
    this.rootView = rootView;
    this.TextViewAlert = TextViewAlert;
    this.imageViewIcon = imageViewIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarNewLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarNewLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_snackbar_new_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarNewLookBinding bind(@NonNull View rootView) {
    // Resolves each required child view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.TextViewAlert;
      TextView TextViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAlert == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      return new LayoutSnackbarNewLookBinding((RelativeLayout) rootView, TextViewAlert,
          imageViewIcon);
    }
    // This is reached only through a break, so id still holds the lookup that failed. If
    // TextViewAlert resolves but imageViewIcon does not, the message names R.id.imageViewIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

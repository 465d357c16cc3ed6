/*
 * Binds the views of the layout_upload_snackbar layout, a RelativeLayout root with a message
 * TextView, a details Button, a ProgressBar and a percent TextView. Either inflate overload ends
 * in bind, which resolves all four children by id before calling the private constructor. A
 * returned binding therefore never holds a null field, and a layout lacking any of these children
 * fails at bind time rather than on first use.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutUploadSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TextViewMsg;

  @NonNull
  public final Button buttonDetails;

  @NonNull
  public final ProgressBar progressBarUploadSnackbar;

  @NonNull
  public final TextView textViewPercent;

  private LayoutUploadSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TextViewMsg, @NonNull Button buttonDetails,
      @NonNull ProgressBar progressBarUploadSnackbar, @NonNull TextView textViewPercent) {
    this.rootView = rootView;
    this.TextViewMsg = TextViewMsg;
    this.buttonDetails = buttonDetails;
    this.progressBarUploadSnackbar = progressBarUploadSnackbar;
    this.textViewPercent = textViewPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.layout_upload_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadSnackbarBinding bind(@NonNull View rootView) {
    // Resolves each required child view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.TextViewMsg;
      TextView TextViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMsg == null) {
        break missingId;
      }

      id = R.id.buttonDetails;
      Button buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.progressBarUploadSnackbar;
      ProgressBar progressBarUploadSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUploadSnackbar == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      return new LayoutUploadSnackbarBinding((RelativeLayout) rootView, TextViewMsg, buttonDetails,
          progressBarUploadSnackbar, textViewPercent);
    }
    // id still holds the last id tried. With TextViewMsg and buttonDetails found but the progress
    // bar absent, id equals R.id.progressBarUploadSnackbar and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cancel dialog layout, whose root is a RotateLayout from the rotate_layout library, to
 * typed fields: two ButtonFlat buttons, a title text, a message text and a plain View. bind looks
 * up those five children by ID and takes the root itself as rotateLayout2. It returns an instance
 * only when every lookup succeeds, and otherwise throws naming the first ID not found.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ButtonFlat;
import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.brinotec.brinotec.R;

public final class LayoutDialogCancelHdrUwaCaptureBinding implements ViewBinding {
  /**
   * This holds the same object as rotateLayout2, because bind passes the root for both.
   */
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final ButtonFlat buttonAssemble;

  @NonNull
  public final ButtonFlat buttonCancel;

  @NonNull
  public final RotateLayout rotateLayout2;

  @NonNull
  public final TextView textViewDialog;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final View viewLine;

  private LayoutDialogCancelHdrUwaCaptureBinding(@NonNull RotateLayout rootView,
      @NonNull ButtonFlat buttonAssemble, @NonNull ButtonFlat buttonCancel,
      @NonNull RotateLayout rotateLayout2, @NonNull TextView textViewDialog,
      @NonNull TextView textViewDialogTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.buttonAssemble = buttonAssemble;
    this.buttonCancel = buttonCancel;
    this.rotateLayout2 = rotateLayout2;
    this.textViewDialog = textViewDialog;
    this.textViewDialogTitle = textViewDialogTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCancelHdrUwaCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCancelHdrUwaCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done by addView below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_cancel_hdr_uwa_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCancelHdrUwaCaptureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_assemble;
      ButtonFlat buttonAssemble = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssemble == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      ButtonFlat buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The root serves as rotateLayout2 without an ID lookup, so it can never trigger the
      // missing-view path. A root of another type throws ClassCastException here, before the
      // message and title lookups run.
      RotateLayout rotateLayout2 = (RotateLayout) rootView;

      id = R.id.textViewDialog;
      TextView textViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialog == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The field is typed as plain View, so any widget carrying the viewLine ID satisfies this
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutDialogCancelHdrUwaCaptureBinding((RotateLayout) rootView, buttonAssemble,
          buttonCancel, rotateLayout2, textViewDialog, textViewDialogTitle, viewLine);
    }
    // Example: with both buttons and textViewDialog present but textViewDialogTitle absent, id is
    // R.id.textViewDialogTitle at the break, and viewLine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

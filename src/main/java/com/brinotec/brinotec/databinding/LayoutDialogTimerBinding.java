/*
 * Binds the timer dialog layout to typed fields: six radio buttons (rd0s through rd15s), a title
 * text and the RotateLayout root. The inflate overloads build R.layout.layout_dialog_timer and
 * pass it to bind. bind checks each button and the title by ID, and exposes the root twice,
 * through getRoot and the rotateLayout field.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.brinotec.brinotec.R;

public final class LayoutDialogTimerBinding implements ViewBinding {
  @NonNull
  private final RotateLayout rootView;

  @NonNull
  public final RadioButton rd0s;

  @NonNull
  public final RadioButton rd10s;

  @NonNull
  public final RadioButton rd15s;

  @NonNull
  public final RadioButton rd1s;

  @NonNull
  public final RadioButton rd3s;

  @NonNull
  public final RadioButton rd5s;

  /**
   * This holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RotateLayout rotateLayout;

  @NonNull
  public final TextView textViewDialogTitle;

  /**
   * Only bind constructs this, after confirming that every argument is present.
   */
  private LayoutDialogTimerBinding(@NonNull RotateLayout rootView, @NonNull RadioButton rd0s,
      @NonNull RadioButton rd10s, @NonNull RadioButton rd15s, @NonNull RadioButton rd1s,
      @NonNull RadioButton rd3s, @NonNull RadioButton rd5s, @NonNull RotateLayout rotateLayout,
      @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.rd0s = rd0s;
    this.rd10s = rd10s;
    this.rd15s = rd15s;
    this.rd1s = rd1s;
    this.rd3s = rd3s;
    this.rd5s = rd5s;
    this.rotateLayout = rotateLayout;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public RotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates against the parent without attaching, then attaches separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order 0s, 10s, 15s, 1s, 3s, 5s rather than by the number in the name.
      // That order decides which ID is reported when several radio buttons are absent.
      id = R.id.rd_0s;
      RadioButton rd0s = ViewBindings.findChildViewById(rootView, id);
      if (rd0s == null) {
        break missingId;
      }

      id = R.id.rd_10s;
      RadioButton rd10s = ViewBindings.findChildViewById(rootView, id);
      if (rd10s == null) {
        break missingId;
      }

      id = R.id.rd_15s;
      RadioButton rd15s = ViewBindings.findChildViewById(rootView, id);
      if (rd15s == null) {
        break missingId;
      }

      id = R.id.rd_1s;
      RadioButton rd1s = ViewBindings.findChildViewById(rootView, id);
      if (rd1s == null) {
        break missingId;
      }

      id = R.id.rd_3s;
      RadioButton rd3s = ViewBindings.findChildViewById(rootView, id);
      if (rd3s == null) {
        break missingId;
      }

      id = R.id.rd_5s;
      RadioButton rd5s = ViewBindings.findChildViewById(rootView, id);
      if (rd5s == null) {
        break missingId;
      }

      // The root becomes rotateLayout without a lookup. If all six buttons were found but the root
      // is not a RotateLayout, this cast throws ClassCastException before the title is checked.
      RotateLayout rotateLayout = (RotateLayout) rootView;

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      return new LayoutDialogTimerBinding((RotateLayout) rootView, rd0s, rd10s, rd15s, rd1s, rd3s,
          rd5s, rotateLayout, textViewDialogTitle);
    }
    // Example: if rd_1s is missing, the three earlier buttons were found and id is R.id.rd_1s. The
    // message names that ID, and rd_3s, rd_5s and the title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a dialog holding a title, a slider, a percent text, a
 * separator and an OK button. inflate loads the layout and passes its root to bind. bind looks up
 * the five children in a fixed order, and the first one that is absent ends the search and is
 * named in the exception. On success the binding keeps final references to the root and children,
 * so its fields can be read repeatedly without new lookups.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ButtonFlat;
import com.gc.materialdesign.views.Slider;
import com.brinotec.brinotec.R;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonFlat buttonOKPercent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View idSeparator;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView textViewPercent;

  private DialogSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonFlat buttonOKPercent, @NonNull TextView dialogTitle,
      @NonNull View idSeparator, @NonNull Slider seekbar, @NonNull TextView textViewPercent) {
    this.rootView = rootView;
    this.buttonOKPercent = buttonOKPercent;
    this.dialogTitle = dialogTitle;
    this.idSeparator = idSeparator;
    this.seekbar = seekbar;
    this.textViewPercent = textViewPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only provides layout parameters
    // until addView runs below.
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; id keeps the one that was missing.
    int id;
    // Lookups run in field order, so if both buttonOKPercent and seekbar are missing, only
    // buttonOKPercent is reported, because its break happens first and id is never reassigned.
    missingId: {
      id = R.id.buttonOKPercent;
      ButtonFlat buttonOKPercent = ViewBindings.findChildViewById(rootView, id);
      if (buttonOKPercent == null) {
        break missingId;
      }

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

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textViewPercent;
      TextView textViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new DialogSeekbarBinding((RelativeLayout) rootView, buttonOKPercent, dialogTitle,
          idSeparator, seekbar, textViewPercent);
    }
    // Only reached through a break, so id is the one that failed. getResourceName converts it to
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives a settings toggle row typed access to its check mark, icon and title views. inflate
 * creates the layout and passes its root to bind, which looks up the three children in order and
 * throws NullPointerException naming the first one missing. Callers that inflated the row some
 * other way can call bind on its root directly.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.nodes.check.NodesCheckMark;

/**
 * All three fields are final and non-null once bind returns, so callers can use them without
 * checks.
 */
public final class LayoutCaptureSettingsToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesCheckMark checkbox;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textTitle;

  private LayoutCaptureSettingsToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesCheckMark checkbox, @NonNull ImageView imageIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptureSettingsToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; the row is attached afterwards when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutCaptureSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_capture_settings_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptureSettingsToggleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; with checkbox
    // absent, image_icon and text_title are never looked up.
    missingId: {
      id = R.id.checkbox;
      NodesCheckMark checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root other than ConstraintLayout fails with
      // ClassCastException after all three lookups succeed.
      return new LayoutCaptureSettingsToggleBinding((ConstraintLayout) rootView, checkbox,
          imageIcon, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

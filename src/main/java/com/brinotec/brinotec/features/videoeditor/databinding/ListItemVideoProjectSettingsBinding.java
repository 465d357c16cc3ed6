/*
 * Wraps one inflated project-settings list-item layout, keeping its root ConstraintLayout, an
 * accordion and an arrow image. inflate inflates the layout resource without attaching and hands
 * the root to bind. bind finds each child by id and throws a NullPointerException naming the first
 * missing id.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.accordion.NodesAccordion;

public final class ListItemVideoProjectSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesAccordion accordionSettings;

  @NonNull
  public final ImageView arrow;

  /**
   * Private and reached only from bind, after both children have been found.
   */
  private ListItemVideoProjectSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesAccordion accordionSettings, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.accordionSettings = accordionSettings;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoProjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoProjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root and not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_video_project_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoProjectSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path, where id still names the view that was not found.
    missingId: {
      id = R.id.accordion_settings;
      NodesAccordion accordionSettings = ViewBindings.findChildViewById(rootView, id);
      if (accordionSettings == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ListItemVideoProjectSettingsBinding((ConstraintLayout) rootView,
          accordionSettings, arrow);
    }
    // Turns the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

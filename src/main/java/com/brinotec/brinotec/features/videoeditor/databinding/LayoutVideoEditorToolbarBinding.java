/*
 * Wraps the video editor toolbar layout so its back, delete, menu and save controls, edit icon and
 * two text views can be used as typed fields. Both inflate overloads lead into bind. bind looks up
 * each child by id in a fixed order and builds the instance only once all seven are found; the
 * first missing id stops it with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.icons.NodesIcon;

public final class LayoutVideoEditorToolbarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NodesIcon buttonBack;

  public final NodesIcon buttonDelete;

  public final NodesIcon buttonMenu;

  public final TextView buttonSave;

  public final NodesIcon iconEdit;

  public final TextView textSubtitle;

  public final TextView textTitle;

  /**
   * Private, so an instance exists only after bind has found every child, and none of the public
   * view fields is null.
   */
  private LayoutVideoEditorToolbarBinding(ConstraintLayout rootView, NodesIcon buttonBack,
      NodesIcon buttonDelete, NodesIcon buttonMenu, TextView buttonSave, NodesIcon iconEdit,
      TextView textSubtitle, TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonDelete = buttonDelete;
    this.buttonMenu = buttonMenu;
    this.buttonSave = buttonSave;
    this.iconEdit = iconEdit;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVideoEditorToolbarBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to resolve its layout
    // parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LayoutVideoEditorToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout parameters, and attaching is done by
    // hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_video_editor_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  public static LayoutVideoEditorToolbarBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if button_back is found but button_delete is not, id holds R.id.button_delete at
    // the break, the message names that resource, and the later ids are never checked.
    missingId: {
      id = R.id.button_back;
      NodesIcon buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_delete;
      NodesIcon buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_menu;
      NodesIcon buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_save;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.icon_edit;
      NodesIcon iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutVideoEditorToolbarBinding((ConstraintLayout) rootView, buttonBack,
          buttonDelete, buttonMenu, buttonSave, iconEdit, textSubtitle, textTitle);
    }
    // Runs only after a break, and turns the numeric id into its full resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

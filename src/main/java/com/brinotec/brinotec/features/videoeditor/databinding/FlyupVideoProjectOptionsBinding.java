/*
 * Binds the flyup_video_project_options layout, exposing one destructive delete item and three
 * plain menu items for download, edit and share. Callers either inflate through one of the two
 * inflate overloads or call bind on an existing view. Both paths lead into bind, which resolves
 * the four items in the order delete, download, edit, share. The first item not found stops the
 * build with a NullPointerException that names its resource id.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.menu.NodesDestructiveMenuItem;
import com.brinotec.nodes.menu.NodesMenuItem;

public final class FlyupVideoProjectOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field typed NodesDestructiveMenuItem; the other three items share the plain
   * NodesMenuItem type.
   */
  @NonNull
  public final NodesDestructiveMenuItem buttonDelete;

  @NonNull
  public final NodesMenuItem buttonDownload;

  @NonNull
  public final NodesMenuItem buttonEdit;

  @NonNull
  public final NodesMenuItem buttonShare;

  private FlyupVideoProjectOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesDestructiveMenuItem buttonDelete, @NonNull NodesMenuItem buttonDownload,
      @NonNull NodesMenuItem buttonEdit, @NonNull NodesMenuItem buttonShare) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDownload = buttonDownload;
    this.buttonEdit = buttonEdit;
    this.buttonShare = buttonShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyupVideoProjectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyupVideoProjectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. parent, when given, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.flyup_video_project_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyupVideoProjectOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Example: with delete and download present but edit absent, id holds R.id.button_edit at the
    // break and share is never looked up.
    missingId: {
      id = R.id.button_delete;
      NodesDestructiveMenuItem buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_download;
      NodesMenuItem buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_edit;
      NodesMenuItem buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_share;
      NodesMenuItem buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      return new FlyupVideoProjectOptionsBinding((ConstraintLayout) rootView, buttonDelete,
          buttonDownload, buttonEdit, buttonShare);
    }
    // getResourceName yields a name of the form package:id/entry, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

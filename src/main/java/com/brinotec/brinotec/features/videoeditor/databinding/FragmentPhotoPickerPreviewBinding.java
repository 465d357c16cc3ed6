/*
 * Binds the photo picker preview layout, rooted in a ConstraintLayout, to typed fields for a close
 * icon, a confirm button, a toolbar guideline and a preview image. inflate creates the view tree
 * and passes it to bind, which looks up the four children in a fixed order and throws on the first
 * one that is absent. The constructor is private, so bind is the only way to get an instance.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.nodes.button.NodesPrimaryButton;
import com.brinotec.nodes.icons.NodesIcon;

public final class FragmentPhotoPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodesIcon buttonClose;

  @NonNull
  public final NodesPrimaryButton buttonConfirm;

  /**
   * A Guideline is a ConstraintLayout helper that other views are positioned against. It is still
   * looked up like any child and must exist.
   */
  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final ImageView imagePreview;

  private FragmentPhotoPickerPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodesIcon buttonClose, @NonNull NodesPrimaryButton buttonConfirm,
      @NonNull Guideline guidelineToolbar, @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonConfirm = buttonConfirm;
    this.guidelineToolbar = guidelineToolbar;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent, so the root's LayoutParams match that parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run close, confirm, guideline, image. If button_confirm is absent, for example, the
    // break leaves id set to R.id.button_confirm, and the last two views are never searched.
    missingId: {
      id = R.id.button_close;
      NodesIcon buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      NodesPrimaryButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPhotoPickerPreviewBinding((ConstraintLayout) rootView, buttonClose,
          buttonConfirm, guidelineToolbar, imagePreview);
    }
    // The id is turned into its resource name so the message names a layout entry instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_options_start_shoot layout, a LinearLayout root holding five LinearLayout
 * children with button ids for document scanner, floorplan, panorama, photo and video. inflate
 * produces the view tree and passes it to bind, which resolves the five children by id in that
 * order. A binding is returned only when all five are found; the first absent one stops the search
 * and its resource name goes into the thrown NullPointerException.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

/**
 * Fields are final and set once in the private constructor, so a binding cannot be re-pointed at
 * other views; binding a new tree means calling bind again.
 */
public final class DialogOptionsStartShootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonDocumentScanner;

  @NonNull
  public final LinearLayout buttonFloorplan;

  @NonNull
  public final LinearLayout buttonPanorama;

  @NonNull
  public final LinearLayout buttonPhoto;

  @NonNull
  public final LinearLayout buttonVideo;

  private DialogOptionsStartShootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonDocumentScanner, @NonNull LinearLayout buttonFloorplan,
      @NonNull LinearLayout buttonPanorama, @NonNull LinearLayout buttonPhoto,
      @NonNull LinearLayout buttonVideo) {
    this.rootView = rootView;
    this.buttonDocumentScanner = buttonDocumentScanner;
    this.buttonFloorplan = buttonFloorplan;
    this.buttonPanorama = buttonPanorama;
    this.buttonPhoto = buttonPhoto;
    this.buttonVideo = buttonVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsStartShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsStartShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_options_start_shoot, parent, false);
    // parent.addView runs only when attachToParent is true, and parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsStartShootBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every null lookup jumps past the return to the throw at the end, keeping the failing id in
    // id.
    missingId: {
      id = R.id.button_document_scanner;
      LinearLayout buttonDocumentScanner = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocumentScanner == null) {
        break missingId;
      }

      id = R.id.button_floorplan;
      LinearLayout buttonFloorplan = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloorplan == null) {
        break missingId;
      }

      id = R.id.button_panorama;
      LinearLayout buttonPanorama = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanorama == null) {
        break missingId;
      }

      id = R.id.button_photo;
      LinearLayout buttonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoto == null) {
        break missingId;
      }

      id = R.id.button_video;
      LinearLayout buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same-typed
      // LinearLayouts would still compile but wire buttons to the wrong fields.
      return new DialogOptionsStartShootBinding((LinearLayout) rootView, buttonDocumentScanner,
          buttonFloorplan, buttonPanorama, buttonPhoto, buttonVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

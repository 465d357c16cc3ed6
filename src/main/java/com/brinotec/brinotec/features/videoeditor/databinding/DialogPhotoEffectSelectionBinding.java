/*
 * Binds the photo effect selection dialog: a ConstraintLayout root with a Flow helper and two
 * EffectSelectBox options. bind looks up each child by resource id in a fixed order and stops at
 * the first one that is missing. It turns that id into a resource name for the
 * NullPointerException it throws. The binding is built only when all three children are found.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox;

public final class DialogPhotoEffectSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Flow flow;

  public final EffectSelectBox selectNoEffect;

  public final EffectSelectBox selectZoomOut;

  private DialogPhotoEffectSelectionBinding(ConstraintLayout rootView, Flow flow,
      EffectSelectBox selectNoEffect, EffectSelectBox selectZoomOut) {
    this.rootView = rootView;
    this.flow = flow;
    this.selectNoEffect = selectNoEffect;
    this.selectZoomOut = selectZoomOut;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPhotoEffectSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhotoEffectSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_effect_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhotoEffectSelectionBinding bind(View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // The labelled block lets any failed lookup jump to the error path with a single break. The
    // success return stays inside the block.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.select_no_effect;
      EffectSelectBox selectNoEffect = ViewBindings.findChildViewById(rootView, id);
      if (selectNoEffect == null) {
        break missingId;
      }

      id = R.id.select_zoom_out;
      EffectSelectBox selectZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (selectZoomOut == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new DialogPhotoEffectSelectionBinding((ConstraintLayout) rootView, flow,
          selectNoEffect, selectZoomOut);
    }
    // For example, if select_no_effect is absent, id was set to R.id.select_no_effect just before
    // the break, so its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

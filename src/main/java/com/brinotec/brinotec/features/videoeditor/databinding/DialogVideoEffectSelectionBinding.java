/*
 * Binds the video effect selection dialog. Under a ConstraintLayout root it exposes an audio
 * warning container, a Flow helper and four EffectSelectBox choices. inflate always goes through
 * bind, so the same checks apply whether the view is inflated here or supplied by the caller. bind
 * resolves the six children one after another and stops at the first one that is missing.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects.EffectSelectBox;

public final class DialogVideoEffectSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Unlike the select boxes, this child is a LinearLayout. It is found and checked for null the
   * same way.
   */
  public final LinearLayout containerAudioWarning;

  public final Flow flow;

  public final EffectSelectBox selectOriginal;

  public final EffectSelectBox selectSlowmotion;

  public final EffectSelectBox selectSpeedRamp;

  public final EffectSelectBox selectTimelapse;

  private DialogVideoEffectSelectionBinding(ConstraintLayout rootView,
      LinearLayout containerAudioWarning, Flow flow,
      EffectSelectBox selectOriginal, EffectSelectBox selectSlowmotion,
      EffectSelectBox selectSpeedRamp, EffectSelectBox selectTimelapse) {
    this.rootView = rootView;
    this.containerAudioWarning = containerAudioWarning;
    this.flow = flow;
    this.selectOriginal = selectOriginal;
    this.selectSlowmotion = selectSlowmotion;
    this.selectSpeedRamp = selectSpeedRamp;
    this.selectTimelapse = selectTimelapse;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogVideoEffectSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVideoEffectSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_effect_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matters only for the error message. If two children are missing, the message
   * names the earlier one in this sequence; for example, container_audio_warning is reported
   * before select_timelapse.
   */
  public static DialogVideoEffectSelectionBinding bind(View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.container_audio_warning;
      // findChildViewById searches the views below the root, not the root itself. Its generic
      // return type is inferred from the declared variable, so no explicit cast appears.
      LinearLayout containerAudioWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerAudioWarning == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.select_original;
      EffectSelectBox selectOriginal = ViewBindings.findChildViewById(rootView, id);
      if (selectOriginal == null) {
        break missingId;
      }

      id = R.id.select_slowmotion;
      EffectSelectBox selectSlowmotion = ViewBindings.findChildViewById(rootView, id);
      if (selectSlowmotion == null) {
        break missingId;
      }

      id = R.id.select_speed_ramp;
      EffectSelectBox selectSpeedRamp = ViewBindings.findChildViewById(rootView, id);
      if (selectSpeedRamp == null) {
        break missingId;
      }

      id = R.id.select_timelapse;
      EffectSelectBox selectTimelapse = ViewBindings.findChildViewById(rootView, id);
      if (selectTimelapse == null) {
        break missingId;
      }

      // Every local passed here is non-null, because any null result would have broken out of the
      // block before reaching this return.
      return new DialogVideoEffectSelectionBinding((ConstraintLayout) rootView,
          containerAudioWarning, flow, selectOriginal, selectSlowmotion, selectSpeedRamp,
          selectTimelapse);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

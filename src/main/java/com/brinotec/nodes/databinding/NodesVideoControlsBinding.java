/*
 * Binds the video control bar: a ConstraintLayout root holding play and sound toggle icons, a
 * slider, and duration and position labels. inflate creates the root detached, attaches it to the
 * parent only when attachToParent is true, and hands it to bind. bind searches the five children
 * by id in a fixed order, stops at the first absent one and throws a NullPointerException carrying
 * that id's resource name; otherwise it casts the root and builds the binding with every view set.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.brinotec.nodes.R;
import com.brinotec.nodes.internal.CheckableImageView;

public final class NodesVideoControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableImageView buttonPlay;

  @NonNull
  public final CheckableImageView buttonSound;

  @NonNull
  public final Slider nodesVideoControlsSlider;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textPosition;

  private NodesVideoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableImageView buttonPlay, @NonNull CheckableImageView buttonSound,
      @NonNull Slider nodesVideoControlsSlider, @NonNull TextView textDuration,
      @NonNull TextView textPosition) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonSound = buttonSound;
    this.nodesVideoControlsSlider = nodesVideoControlsSlider;
    this.textDuration = textDuration;
    this.textPosition = textPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodesVideoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesVideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build layout params for the root without attaching it,
    // leaving attachment to the addView step so the root joins the parent at most once.
    View root = inflater.inflate(R.layout.nodes_video_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesVideoControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Search order is button_play, button_sound, nodes_video_controls_slider, text_duration,
      // text_position; if, say, the slider and text_duration are both absent, the slider's name is
      // the one reported.
      id = R.id.button_play;
      CheckableImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_sound;
      CheckableImageView buttonSound = ViewBindings.findChildViewById(rootView, id);
      if (buttonSound == null) {
        break missingId;
      }

      id = R.id.nodes_video_controls_slider;
      Slider nodesVideoControlsSlider = ViewBindings.findChildViewById(rootView, id);
      if (nodesVideoControlsSlider == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException after
      // all lookups succeed.
      return new NodesVideoControlsBinding((ConstraintLayout) rootView, buttonPlay, buttonSound,
          nodesVideoControlsSlider, textDuration, textPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

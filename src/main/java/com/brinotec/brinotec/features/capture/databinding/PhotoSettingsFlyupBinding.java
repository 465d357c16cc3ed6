/*
 * Binds the photo settings flyup layout to typed references for its NestedScrollView root and
 * seven children: one NodesAccordion, three CaptureSettingsToggle views and three section
 * TextViews. Callers get a binding from one of the inflate overloads, which inflate the layout and
 * then call bind, or they call bind on a view they already have. bind resolves each child by ID in
 * the same order the fields are declared. It stops at the first failed lookup and throws
 * NullPointerException with that ID's resource name, so a built instance always holds all seven
 * views.
 */
package com.brinotec.brinotec.features.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.capture.R;
import com.brinotec.brinotec.features.capture.common.ui.CaptureSettingsToggle;
import com.brinotec.nodes.accordion.NodesAccordion;

public final class PhotoSettingsFlyupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NodesAccordion accordionAspectRatio;

  @NonNull
  public final CaptureSettingsToggle accordionShutterSound;

  @NonNull
  public final TextView textCaptureSection;

  @NonNull
  public final TextView textDisplaySection;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final CaptureSettingsToggle toggleGrid;

  @NonNull
  public final CaptureSettingsToggle toggleGuide;

  private PhotoSettingsFlyupBinding(@NonNull NestedScrollView rootView,
      @NonNull NodesAccordion accordionAspectRatio,
      @NonNull CaptureSettingsToggle accordionShutterSound,
      @NonNull TextView textCaptureSection, @NonNull TextView textDisplaySection,
      @NonNull TextView textSettings, @NonNull CaptureSettingsToggle toggleGrid,
      @NonNull CaptureSettingsToggle toggleGuide) {
    this.rootView = rootView;
    this.accordionAspectRatio = accordionAspectRatio;
    this.accordionShutterSound = accordionShutterSound;
    this.textCaptureSection = textCaptureSection;
    this.textDisplaySection = textDisplaySection;
    this.textSettings = textSettings;
    this.toggleGrid = toggleGrid;
    this.toggleGuide = toggleGuide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSettingsFlyupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSettingsFlyupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView below ties attachment to attachToParent alone; when
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.photo_settings_flyup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSettingsFlyupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns a failed lookup into a jump past the return while id remembers
    // which lookup failed. The order sets which ID gets reported: if both text_settings and
    // toggle_grid are absent, the lookup of text_settings fails first, so only text_settings is
    // named and the last two lookups never run.
    missingId: {
      id = R.id.accordion_aspect_ratio;
      NodesAccordion accordionAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (accordionAspectRatio == null) {
        break missingId;
      }

      id = R.id.accordion_shutter_sound;
      CaptureSettingsToggle accordionShutterSound = ViewBindings.findChildViewById(rootView, id);
      if (accordionShutterSound == null) {
        break missingId;
      }

      id = R.id.text_capture_section;
      TextView textCaptureSection = ViewBindings.findChildViewById(rootView, id);
      if (textCaptureSection == null) {
        break missingId;
      }

      id = R.id.text_display_section;
      TextView textDisplaySection = ViewBindings.findChildViewById(rootView, id);
      if (textDisplaySection == null) {
        break missingId;
      }

      id = R.id.text_settings;
      TextView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.toggle_grid;
      CaptureSettingsToggle toggleGrid = ViewBindings.findChildViewById(rootView, id);
      if (toggleGrid == null) {
        break missingId;
      }

      id = R.id.toggle_guide;
      CaptureSettingsToggle toggleGuide = ViewBindings.findChildViewById(rootView, id);
      if (toggleGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a NestedScrollView.
      return new PhotoSettingsFlyupBinding((NestedScrollView) rootView, accordionAspectRatio,
          accordionShutterSound, textCaptureSection, textDisplaySection, textSettings, toggleGrid,
          toggleGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

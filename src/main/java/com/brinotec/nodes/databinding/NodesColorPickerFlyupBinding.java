/*
 * Binds the views of the color picker flyup layout to typed fields so callers reach them without
 * their own lookups. The two inflate methods create the view tree and hand its root to bind. bind
 * finds each required child by id in a fixed order and throws with the resource name of the first
 * absent one. The finished object holds only final references, so it stays tied to the one tree it
 * was built from.
 */
package com.brinotec.nodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.nodes.R;
import com.brinotec.nodes.textfield.NodesTextInputLayout;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class NodesColorPickerFlyupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final CardView containerBrightnessSlideBar;

  @NonNull
  public final EditText editTextCustomColor;

  @NonNull
  public final ImageView imageCustomColor;

  @NonNull
  public final NodesTextInputLayout inputCustomColor;

  /**
   * Private, so an instance can only come from inflate or bind, which check every view argument
   * for null first.
   */
  private NodesColorPickerFlyupBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull ColorPickerView colorPicker,
      @NonNull CardView containerBrightnessSlideBar, @NonNull EditText editTextCustomColor,
      @NonNull ImageView imageCustomColor, @NonNull NodesTextInputLayout inputCustomColor) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPicker = colorPicker;
    this.containerBrightnessSlideBar = containerBrightnessSlideBar;
    this.editTextCustomColor = editTextCustomColor;
    this.imageCustomColor = imageCustomColor;
    this.inputCustomColor = inputCustomColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static NodesColorPickerFlyupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodesColorPickerFlyupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add happens below, and bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.nodes_color_picker_flyup, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this addView call is made
      // on a null reference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodesColorPickerFlyupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id in place; if
    // color_picker is absent, id still holds R.id.color_picker and the message names that
    // resource.
    missingId: {
      id = R.id.brightness_slide_bar;
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.container_brightness_slide_bar;
      CardView containerBrightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (containerBrightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.edit_text_custom_color;
      EditText editTextCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomColor == null) {
        break missingId;
      }

      id = R.id.image_custom_color;
      ImageView imageCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomColor == null) {
        break missingId;
      }

      id = R.id.input_custom_color;
      NodesTextInputLayout inputCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomColor == null) {
        break missingId;
      }

      return new NodesColorPickerFlyupBinding((ConstraintLayout) rootView, brightnessSlideBar,
          colorPicker, containerBrightnessSlideBar, editTextCustomColor, imageCustomColor,
          inputCustomColor);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a preference row whose content is inflated into a caller-supplied parent, with that parent
 * used as the root and typed only as View. bind resolves six children beneath it: a
 * ConstraintLayout mainContainer, a FrameLayout optionContainer, icon and arrow images, and name
 * and value text views. Each is found from the root by id, so the binding does not check how they
 * are nested.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutNodalPreferenceBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind. It is never cast, so any view
   * type works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FrameLayout optionContainer;

  @NonNull
  public final ImageView preferenceArrow;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final TextView preferenceName;

  @NonNull
  public final TextView preferenceValue;

  private LayoutNodalPreferenceBinding(@NonNull View rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull FrameLayout optionContainer,
      @NonNull ImageView preferenceArrow, @NonNull ImageView preferenceIcon,
      @NonNull TextView preferenceName, @NonNull TextView preferenceValue) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.optionContainer = optionContainer;
    this.preferenceArrow = preferenceArrow;
    this.preferenceIcon = preferenceIcon;
    this.preferenceName = preferenceName;
    this.preferenceValue = preferenceValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodalPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" before inflating, because the content is added
    // straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the two-argument inflate attaches the content to it.
    inflater.inflate(R.layout.layout_nodal_preference, parent);
    // parent itself is bound, so lookups cover all of its children, including views it held before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static LayoutNodalPreferenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order follows the id names alphabetically: main_container, option_container,
      // preference_arrow, preference_icon, preference_name, preference_value. The first one
      // missing is named in the exception.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.option_container;
      FrameLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.preference_arrow;
      ImageView preferenceArrow = ViewBindings.findChildViewById(rootView, id);
      if (preferenceArrow == null) {
        break missingId;
      }

      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_name;
      TextView preferenceName = ViewBindings.findChildViewById(rootView, id);
      if (preferenceName == null) {
        break missingId;
      }

      id = R.id.preference_value;
      TextView preferenceValue = ViewBindings.findChildViewById(rootView, id);
      if (preferenceValue == null) {
        break missingId;
      }

      // rootView is passed through uncast, so no root type is required here.
      return new LayoutNodalPreferenceBinding(rootView, mainContainer, optionContainer,
          preferenceArrow, preferenceIcon, preferenceName, preferenceValue);
    }
    // Converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

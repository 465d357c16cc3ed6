/*
 * Keeps typed references into the fragment_theme_settings layout, whose root is a
 * ConstraintLayout. bind resolves two included color selection boxes, two text views, a toggle
 * accordion and a toolbar by ID. Each box is wrapped in its own LayoutColorSelectionBoxBinding, so
 * its inner views are reached through that object. Construction happens only once every lookup
 * succeeds, and the first missing ID is reported through a NullPointerException.
 */
package com.brinotec.brinotec.features.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.features.videoeditor.R;
import com.brinotec.brinotec.features.videoeditor.ui.core.VideoEditorToolbar;
import com.brinotec.nodes.accordion.NodesToggleAccordion;

public final class FragmentThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both boxes share the LayoutColorSelectionBoxBinding type, so each has the same inner fields;
   * they are told apart only by the ID that bind found them under.
   */
  @NonNull
  public final LayoutColorSelectionBoxBinding boxBackgroundColor;

  @NonNull
  public final LayoutColorSelectionBoxBinding boxMainColor;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textColors;

  @NonNull
  public final NodesToggleAccordion toggleLogo;

  @NonNull
  public final VideoEditorToolbar toolbar;

  private FragmentThemeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutColorSelectionBoxBinding boxBackgroundColor,
      @NonNull LayoutColorSelectionBoxBinding boxMainColor, @NonNull TextView textBrand,
      @NonNull TextView textColors, @NonNull NodesToggleAccordion toggleLogo,
      @NonNull VideoEditorToolbar toolbar) {
    this.rootView = rootView;
    this.boxBackgroundColor = boxBackgroundColor;
    this.boxMainColor = boxMainColor;
    this.textBrand = textBrand;
    this.textColors = textColors;
    this.toggleLogo = toggleLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by addView only on request,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_background_color;
      // Looked up as a plain View, then passed to LayoutColorSelectionBoxBinding.bind, which
      // builds the nested binding from it; that nested bind is reached only when this lookup found
      // a view.
      View boxBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (boxBackgroundColor == null) {
        break missingId;
      }
      LayoutColorSelectionBoxBinding binding_boxBackgroundColor = LayoutColorSelectionBoxBinding.bind(boxBackgroundColor);

      id = R.id.box_main_color;
      View boxMainColor = ViewBindings.findChildViewById(rootView, id);
      if (boxMainColor == null) {
        break missingId;
      }
      LayoutColorSelectionBoxBinding binding_boxMainColor = LayoutColorSelectionBoxBinding.bind(boxMainColor);

      id = R.id.text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_colors;
      TextView textColors = ViewBindings.findChildViewById(rootView, id);
      if (textColors == null) {
        break missingId;
      }

      id = R.id.toggle_logo;
      NodesToggleAccordion toggleLogo = ViewBindings.findChildViewById(rootView, id);
      if (toggleLogo == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing both it and an earlier view such as
      // text_brand reports text_brand.
      id = R.id.toolbar;
      VideoEditorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups, so a different root
      // type fails with ClassCastException instead of the missing-view message.
      return new FragmentThemeSettingsBinding((ConstraintLayout) rootView,
          binding_boxBackgroundColor, binding_boxMainColor, textBrand, textColors, toggleLogo,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

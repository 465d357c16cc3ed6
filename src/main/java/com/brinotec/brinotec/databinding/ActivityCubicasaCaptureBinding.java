/*
 * Binds the floor plan capture layout to typed references for its buttons, preview card,
 * validation containers, name input, Lottie animation, toolbar and media3 PlayerView. inflate
 * builds R.layout.activity_cubicasa_capture and hands the tree to bind. bind resolves fourteen
 * children by id in a fixed order and constructs the binding only if every one is present; the
 * first absent id ends the search and is reported by resource name. Unlike ActivityCreditsBinding,
 * the root is not also exposed as a field.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.NodalToolbar;
import com.brinotec.brinotec.framework.design.RoundedButton;

public final class ActivityCubicasaCaptureBinding implements ViewBinding {
  /**
   * This is the top FrameLayout of the inflated layout, reachable only through getRoot().
   */
  private final FrameLayout rootView;

  public final RoundedButton buttonCancel;

  public final ImageView buttonPlay;

  public final RoundedButton buttonSave;

  public final CardView cardPreview;

  public final FrameLayout containerValidation;

  public final ConstraintLayout containerValidationConfirm;

  /**
   * The Guideline is a ConstraintLayout positioning helper, but it is bound like any other view,
   * so removing it from the layout makes bind fail.
   */
  public final Guideline guideline;

  public final ImageView imagePreview;

  public final EditText inputFloorPlanName;

  public final LottieAnimationView lottieDone;

  public final NodalToolbar nodalToolbar;

  public final PlayerView playerView;

  public final TextView textFloorPlanNameLabel;

  public final TextView textPreview;

  private ActivityCubicasaCaptureBinding(FrameLayout rootView,
      RoundedButton buttonCancel, ImageView buttonPlay,
      RoundedButton buttonSave, CardView cardPreview,
      FrameLayout containerValidation,
      ConstraintLayout containerValidationConfirm, Guideline guideline,
      ImageView imagePreview, EditText inputFloorPlanName,
      LottieAnimationView lottieDone, NodalToolbar nodalToolbar,
      PlayerView playerView, TextView textFloorPlanNameLabel,
      TextView textPreview) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPlay = buttonPlay;
    this.buttonSave = buttonSave;
    this.cardPreview = cardPreview;
    this.containerValidation = containerValidation;
    this.containerValidationConfirm = containerValidationConfirm;
    this.guideline = guideline;
    this.imagePreview = imagePreview;
    this.inputFloorPlanName = inputFloorPlanName;
    this.lottieDone = lottieDone;
    this.nodalToolbar = nodalToolbar;
    this.playerView = playerView;
    this.textFloorPlanNameLabel = textFloorPlanNameLabel;
    this.textPreview = textPreview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the result is detached, and its root's layout
   * attributes have no parent to resolve against.
   */
  public static ActivityCubicasaCaptureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCubicasaCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's own root even when attaching; the
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cubicasa_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCubicasaCaptureBinding bind(View rootView) {
    // Tracks the id being looked up so the error path after the block knows which view failed.
    int id;
    // Any null lookup breaks out of this labeled block, so the constructor call at its end runs
    // only on full success.
    missingId: {
      id = R.id.button_cancel;
      // The generic lookup result is cast to RoundedButton here; a view of a different class in
      // the layout would throw ClassCastException rather than reach the missing-id path.
      RoundedButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_save;
      RoundedButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.card_preview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.container_validation;
      FrameLayout containerValidation = ViewBindings.findChildViewById(rootView, id);
      if (containerValidation == null) {
        break missingId;
      }

      id = R.id.container_validation_confirm;
      ConstraintLayout containerValidationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerValidationConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.input_floor_plan_name;
      EditText inputFloorPlanName = ViewBindings.findChildViewById(rootView, id);
      if (inputFloorPlanName == null) {
        break missingId;
      }

      id = R.id.lottie_done;
      LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieDone == null) {
        break missingId;
      }

      id = R.id.nodal_toolbar;
      NodalToolbar nodalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (nodalToolbar == null) {
        break missingId;
      }

      // Lookup order only affects reporting: if both playerView and text_preview were missing, the
      // message would name playerView because it is checked first.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_floor_plan_name_label;
      TextView textFloorPlanNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFloorPlanNameLabel == null) {
        break missingId;
      }

      id = R.id.text_preview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root cast assumes the
      // layout's top element is a FrameLayout, and otherwise throws ClassCastException.
      return new ActivityCubicasaCaptureBinding((FrameLayout) rootView, buttonCancel, buttonPlay,
          buttonSave, cardPreview, containerValidation, containerValidationConfirm, guideline,
          imagePreview, inputFloorPlanName, lottieDone, nodalToolbar, playerView,
          textFloorPlanNameLabel, textPreview);
    }
    // Turns the numeric id left from the failing step into its full resource name for the message.
    // NullPointerException is thrown even though the cause is a layout mismatch, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

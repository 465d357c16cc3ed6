/*
 * Holds typed references to the views of the dialog_floorplan_features layout, whose root is a
 * NestedScrollView. Callers either inflate the layout, which then hands the new tree to bind, or
 * call bind directly on an already inflated tree. bind fetches ten required views by id in a fixed
 * order and constructs the binding only when all are present; otherwise it turns the first missing
 * id into its resource name and throws.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was found once an instance exists.
 */
public final class DialogFloorplanFeaturesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedButton actionButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Space buttonSpacing;

  @NonNull
  public final LinearLayout containerFeatures;

  @NonNull
  public final LinearLayout featureFour;

  @NonNull
  public final LinearLayout featureOne;

  @NonNull
  public final LinearLayout featureThree;

  @NonNull
  public final LinearLayout featureTwo;

  @NonNull
  public final RoundedButton secondButton;

  @NonNull
  public final TextView textFeatureFour;

  private DialogFloorplanFeaturesBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedButton actionButton, @NonNull LinearLayout buttonContainer,
      @NonNull Space buttonSpacing, @NonNull LinearLayout containerFeatures,
      @NonNull LinearLayout featureFour, @NonNull LinearLayout featureOne,
      @NonNull LinearLayout featureThree, @NonNull LinearLayout featureTwo,
      @NonNull RoundedButton secondButton, @NonNull TextView textFeatureFour) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonContainer = buttonContainer;
    this.buttonSpacing = buttonSpacing;
    this.containerFeatures = containerFeatures;
    this.featureFour = featureFour;
    this.featureOne = featureOne;
    this.featureThree = featureThree;
    this.featureTwo = featureTwo;
    this.secondButton = secondButton;
    this.textFeatureFour = textFeatureFour;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloorplanFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloorplanFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater returns the inflated root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_floorplan_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloorplanFeaturesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, while success falls through
    // to the return inside the block, so id still holds the failing id when control leaves.
    missingId: {
      id = R.id.action_button;
      // Searches under rootView for the id; a null result means the layout lacks that view or
      // gives it another id.
      RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_spacing;
      Space buttonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacing == null) {
        break missingId;
      }

      id = R.id.container_features;
      LinearLayout containerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (containerFeatures == null) {
        break missingId;
      }

      id = R.id.feature_four;
      LinearLayout featureFour = ViewBindings.findChildViewById(rootView, id);
      if (featureFour == null) {
        break missingId;
      }

      id = R.id.feature_one;
      LinearLayout featureOne = ViewBindings.findChildViewById(rootView, id);
      if (featureOne == null) {
        break missingId;
      }

      id = R.id.feature_three;
      LinearLayout featureThree = ViewBindings.findChildViewById(rootView, id);
      if (featureThree == null) {
        break missingId;
      }

      id = R.id.feature_two;
      LinearLayout featureTwo = ViewBindings.findChildViewById(rootView, id);
      if (featureTwo == null) {
        break missingId;
      }

      id = R.id.second_button;
      RoundedButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.text_feature_four;
      TextView textFeatureFour = ViewBindings.findChildViewById(rootView, id);
      if (textFeatureFour == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind has a root other than a
      // NestedScrollView.
      return new DialogFloorplanFeaturesBinding((NestedScrollView) rootView, actionButton,
          buttonContainer, buttonSpacing, containerFeatures, featureFour, featureOne, featureThree,
          featureTwo, secondButton, textFeatureFour);
    }
    // Lookups run in the order above, so only the first missing view is reported; for example, if
    // feature_one and second_button are both absent, the name returned here has the form
    // package:id/feature_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_format_selection layout, a LinearLayout root whose views come in landscape and
 * portrait pairs of container, image, arrow image, title and description. inflate creates the tree
 * and passes it to bind; bind resolves the ten child views by id and returns a binding only if
 * every one is found, throwing with the missing view's resource name otherwise. The fields are
 * final and set once in the private constructor.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class DialogFormatSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerLandscape;

  @NonNull
  public final ConstraintLayout containerPortrait;

  @NonNull
  public final ImageView imageLandscape;

  @NonNull
  public final ImageView imageLandscapeArrow;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final ImageView imagePortraitArrow;

  @NonNull
  public final TextView textLandscapeDescription;

  @NonNull
  public final TextView textLandscapeTitle;

  @NonNull
  public final TextView textPortraitDescription;

  @NonNull
  public final TextView textPortraitTitle;

  private DialogFormatSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerLandscape, @NonNull ConstraintLayout containerPortrait,
      @NonNull ImageView imageLandscape, @NonNull ImageView imageLandscapeArrow,
      @NonNull ImageView imagePortrait, @NonNull ImageView imagePortraitArrow,
      @NonNull TextView textLandscapeDescription, @NonNull TextView textLandscapeTitle,
      @NonNull TextView textPortraitDescription, @NonNull TextView textPortraitTitle) {
    this.rootView = rootView;
    this.containerLandscape = containerLandscape;
    this.containerPortrait = containerPortrait;
    this.imageLandscape = imageLandscape;
    this.imageLandscapeArrow = imageLandscapeArrow;
    this.imagePortrait = imagePortrait;
    this.imagePortraitArrow = imagePortraitArrow;
    this.textLandscapeDescription = textLandscapeDescription;
    this.textLandscapeTitle = textLandscapeTitle;
    this.textPortraitDescription = textPortraitDescription;
    this.textPortraitTitle = textPortraitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload equal to inflate(inflater, null, false): no parent, no layout params
    // from a container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormatSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_format_selection, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormatSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor call and reaches the exception code with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.container_landscape;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView carries the id.
      ConstraintLayout containerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (containerLandscape == null) {
        break missingId;
      }

      id = R.id.container_portrait;
      ConstraintLayout containerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (containerPortrait == null) {
        break missingId;
      }

      id = R.id.image_landscape;
      // The result type comes from the assignment target, so a view with the right id but an
      // incompatible class fails with ClassCastException rather than the missing-view exception.
      ImageView imageLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imageLandscape == null) {
        break missingId;
      }

      id = R.id.image_landscape_arrow;
      ImageView imageLandscapeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageLandscapeArrow == null) {
        break missingId;
      }

      id = R.id.image_portrait;
      ImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.image_portrait_arrow;
      ImageView imagePortraitArrow = ViewBindings.findChildViewById(rootView, id);
      if (imagePortraitArrow == null) {
        break missingId;
      }

      id = R.id.text_landscape_description;
      TextView textLandscapeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLandscapeDescription == null) {
        break missingId;
      }

      id = R.id.text_landscape_title;
      TextView textLandscapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLandscapeTitle == null) {
        break missingId;
      }

      id = R.id.text_portrait_description;
      TextView textPortraitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPortraitDescription == null) {
        break missingId;
      }

      id = R.id.text_portrait_title;
      TextView textPortraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPortraitTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout is not checked by any earlier step, so a differently rooted
      // tree fails here after all ten lookups have succeeded.
      return new DialogFormatSelectionBinding((LinearLayout) rootView, containerLandscape,
          containerPortrait, imageLandscape, imageLandscapeArrow, imagePortrait,
          imagePortraitArrow, textLandscapeDescription, textLandscapeTitle, textPortraitDescription,
          textPortraitTitle);
    }
    // Example: with image_portrait absent, the four earlier lookups succeed, id holds
    // R.id.image_portrait, and the message reads "Missing required view with ID: " followed by a
    // name like package:id/image_portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated flyup_sequence_creation layout in an object that holds typed references to
 * its six SequenceCreationTypeButton views and its title TextView. Both inflate overloads end in
 * bind. bind looks up every required child by id in a fixed order and passes them to the private
 * constructor, so a caller never gets a partly filled instance. A missing child stops the lookup
 * at once and raises a NullPointerException that names that child's resource id. The views sit in
 * final fields, so one instance stays tied to one inflated hierarchy.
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
import com.brinotec.brinotec.features.videoeditor.ui.sequence.creation.SequenceCreationTypeButton;

public final class FlyupSequenceCreationBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind; bind throws ClassCastException if the root
   * is another view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SequenceCreationTypeButton buttonCapture;

  @NonNull
  public final SequenceCreationTypeButton buttonDetails;

  @NonNull
  public final SequenceCreationTypeButton buttonIntro;

  @NonNull
  public final SequenceCreationTypeButton buttonOutro;

  @NonNull
  public final SequenceCreationTypeButton buttonPicker;

  @NonNull
  public final SequenceCreationTypeButton buttonText;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only path that builds an instance, and it does so only after every
   * reference has been checked for null.
   */
  private FlyupSequenceCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SequenceCreationTypeButton buttonCapture,
      @NonNull SequenceCreationTypeButton buttonDetails,
      @NonNull SequenceCreationTypeButton buttonIntro,
      @NonNull SequenceCreationTypeButton buttonOutro,
      @NonNull SequenceCreationTypeButton buttonPicker,
      @NonNull SequenceCreationTypeButton buttonText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonDetails = buttonDetails;
    this.buttonIntro = buttonIntro;
    this.buttonOutro = buttonOutro;
    this.buttonPicker = buttonPicker;
    this.buttonText = buttonText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FlyupSequenceCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyupSequenceCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that inflate returns the layout root itself rather
    // than parent. parent is still passed so the root gets layout params built for it.
    View root = inflater.inflate(R.layout.flyup_sequence_creation, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyupSequenceCreationBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Lookups run in field order. For example, if button_capture is found but button_details is
    // not, id is R.id.button_details at the break and the remaining five views are never searched.
    missingId: {
      id = R.id.button_capture;
      SequenceCreationTypeButton buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.button_details;
      SequenceCreationTypeButton buttonDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = R.id.button_intro;
      SequenceCreationTypeButton buttonIntro = ViewBindings.findChildViewById(rootView, id);
      if (buttonIntro == null) {
        break missingId;
      }

      id = R.id.button_outro;
      SequenceCreationTypeButton buttonOutro = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutro == null) {
        break missingId;
      }

      id = R.id.button_picker;
      SequenceCreationTypeButton buttonPicker = ViewBindings.findChildViewById(rootView, id);
      if (buttonPicker == null) {
        break missingId;
      }

      id = R.id.button_text;
      SequenceCreationTypeButton buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FlyupSequenceCreationBinding((ConstraintLayout) rootView, buttonCapture,
          buttonDetails, buttonIntro, buttonOutro, buttonPicker, buttonText, textTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

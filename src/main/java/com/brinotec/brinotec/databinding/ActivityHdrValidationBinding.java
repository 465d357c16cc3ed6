/*
 * Inflates or wraps one layout and looks up four child views by id, keeping them in final fields
 * next to the root RelativeLayout. Both inflate methods finish in bind, which checks the views in
 * a fixed order and throws NullPointerException naming the first one that is missing.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brinotec.brinotec.R;
import com.brinotec.brinotec.framework.design.RoundedButton;

/**
 * Instances are created only through bind, which checks every view field for null before calling
 * the constructor.
 */
public final class ActivityHdrValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDiscard;

  @NonNull
  public final RoundedButton buttonSave;

  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final RelativeLayout saveButtonContainer;

  private ActivityHdrValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDiscard, @NonNull RoundedButton buttonSave,
      @NonNull SubsamplingScaleImageView imageView,
      @NonNull RelativeLayout saveButtonContainer) {
    this.rootView = rootView;
    this.buttonDiscard = buttonDiscard;
    this.buttonSave = buttonSave;
    this.imageView = imageView;
    this.saveButtonContainer = saveButtonContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdrValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdrValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the returned root stays the inflated view; the
    // parent still supplies layout params, and a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_hdr_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdrValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.button_discard;
      ImageView buttonDiscard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscard == null) {
        break missingId;
      }

      id = R.id.button_save;
      RoundedButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.image_view;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.save_button_container;
      RelativeLayout saveButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityHdrValidationBinding((RelativeLayout) rootView, buttonDiscard, buttonSave,
          imageView, saveButtonContainer);
    }
    // id still holds the id that failed, so if only button_save is absent its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pano validation layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally attaches it, and then passes it to bind, which finds the two flat buttons
 * and the label by ID and wraps them with the root. A missing child stops binding with an
 * exception that names it.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gc.materialdesign.views.ButtonFlat;
import com.brinotec.brinotec.R;

public final class ActivityMainActivityValidatePanoBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonFlat actionRejectedPano;

  @NonNull
  public final ButtonFlat actionValidatePano;

  @NonNull
  public final TextView textViewPanoLabel;

  private ActivityMainActivityValidatePanoBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonFlat actionRejectedPano, @NonNull ButtonFlat actionValidatePano,
      @NonNull TextView textViewPanoLabel) {
    this.rootView = rootView;
    this.actionRejectedPano = actionRejectedPano;
    this.actionValidatePano = actionValidatePano;
    this.textViewPanoLabel = textViewPanoLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainActivityValidatePanoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainActivityValidatePanoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_activity_validate_pano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainActivityValidatePanoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID. Only a
    // full match returns from inside the block.
    missingId: {
      id = R.id.action_rejected_pano;
      ButtonFlat actionRejectedPano = ViewBindings.findChildViewById(rootView, id);
      if (actionRejectedPano == null) {
        break missingId;
      }

      id = R.id.action_validate_pano;
      ButtonFlat actionValidatePano = ViewBindings.findChildViewById(rootView, id);
      if (actionValidatePano == null) {
        break missingId;
      }

      id = R.id.textViewPanoLabel;
      TextView textViewPanoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPanoLabel == null) {
        break missingId;
      }

      return new ActivityMainActivityValidatePanoBinding((RelativeLayout) rootView,
          actionRejectedPano, actionValidatePano, textViewPanoLabel);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three radio buttons of R.layout.layout_capture_shooting_mode, whose root is a
 * RelativeLayout, to typed fields. Inflation goes through bind, which returns an instance only
 * when all three buttons are found.
 */
package com.brinotec.brinotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotec.brinotec.R;

public final class LayoutCaptureShootingModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rdAutomatic;

  @NonNull
  public final RadioButton rdManual;

  @NonNull
  public final RadioButton rdMotor;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private LayoutCaptureShootingModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rdAutomatic, @NonNull RadioButton rdManual,
      @NonNull RadioButton rdMotor) {
    this.rootView = rootView;
    this.rdAutomatic = rdAutomatic;
    this.rdManual = rdManual;
    this.rdMotor = rdMotor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptureShootingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptureShootingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the parent affects only layout params. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_capture_shooting_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptureShootingModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order automatic, manual, motor. When more than one button is absent, the
    // earliest in that order is the one reported.
    missingId: {
      id = R.id.rd_automatic;
      RadioButton rdAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (rdAutomatic == null) {
        break missingId;
      }

      id = R.id.rd_manual;
      RadioButton rdManual = ViewBindings.findChildViewById(rootView, id);
      if (rdManual == null) {
        break missingId;
      }

      id = R.id.rd_motor;
      RadioButton rdMotor = ViewBindings.findChildViewById(rootView, id);
      if (rdMotor == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even when
      // all three buttons exist.
      return new LayoutCaptureShootingModeBinding((RelativeLayout) rootView, rdAutomatic, rdManual,
          rdMotor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Base ConstraintLayout for CameraXPreviewView that triggers field injection during construction.
 * Every constructor calls inject() after the ConstraintLayout super constructor, unless the view
 * is in edit mode, as in a layout preview tool. inject() gets the component from a lazily created
 * ViewComponentManager, casts it to the CameraXPreviewView injector interface, and injects this
 * view.
 */
package com.brinotec.brinotec.features.capture.camera.camerax;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraXPreviewView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Field initializers run after super() returns, so this is false when a constructor body first
   * calls inject(); it then blocks a second injection if inject() is called again.
   */
  private boolean injected = false;

  Hilt_CameraXPreviewView(Context context) {
    super(context);
    // In edit mode injection is skipped, so the injected fields of the view stay unset there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_CameraXPreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_CameraXPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_CameraXPreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; componentManager() calls it only while
   * no manager is stored.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on the first call, then the stored manager is returned on later calls.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first. The component must implement CameraXPreviewView_GeneratedInjector
      // or the cast fails, and it fills CameraXPreviewView's fields before that subclass's own
      // constructor body runs.
      injected = true;
      ((CameraXPreviewView_GeneratedInjector) generatedComponent()).injectCameraXPreviewView(UnsafeCasts.<CameraXPreviewView>unsafeCast(this));
    }
  }
}

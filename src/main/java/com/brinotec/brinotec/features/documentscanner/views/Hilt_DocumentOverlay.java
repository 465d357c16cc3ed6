/*
 * Base View for DocumentOverlay that injects its fields during construction, except when rendered
 * in a layout editor's edit mode. Each constructor calls inject, which asks the lazily created
 * ViewComponentManager for the component and casts it to DocumentOverlay_GeneratedInjector.
 */
package com.brinotec.brinotec.features.documentscanner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DocumentOverlay extends View implements GeneratedComponentManagerHolder {
  /**
   * Guards inject so fields are set at most once, even if a subclass calls inject again.
   */
  private boolean injected = false;

  private ViewComponentManager componentManager;

  Hilt_DocumentOverlay(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_DocumentOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_DocumentOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_DocumentOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first request and then reused, so generatedComponent and inject share one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting so a re-entrant call returns at once; the unchecked cast below
      // assumes this object is a DocumentOverlay.
      injected = true;
      ((DocumentOverlay_GeneratedInjector) generatedComponent()).injectDocumentOverlay(UnsafeCasts.<DocumentOverlay>unsafeCast(this));
    }
  }
}

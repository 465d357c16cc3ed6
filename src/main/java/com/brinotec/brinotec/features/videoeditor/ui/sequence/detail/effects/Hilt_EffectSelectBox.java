/*
 * Base FrameLayout that injects its EffectSelectBox subclass with Hilt while it is being
 * constructed. Each of the four constructors calls inject() unless the view is in edit mode.
 * inject() gets the component from a lazily created ViewComponentManager, casts it to
 * EffectSelectBox_GeneratedInjector and passes this view to it.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.effects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EffectSelectBox extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before injecting, so later calls to inject() do nothing and fields are injected at most
   * once.
   */
  private boolean injected = false;

  Hilt_EffectSelectBox(Context context) {
    super(context);
    // Layout preview tools run with edit mode on and have no Hilt component, so injection is
    // skipped there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EffectSelectBox(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EffectSelectBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_EffectSelectBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Created on first use rather than in a field initializer, because inject() runs inside the
    // superclass constructor chain.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      EffectSelectBox_GeneratedInjector injector = (EffectSelectBox_GeneratedInjector) generatedComponent();
      EffectSelectBox effectSelectBox = UnsafeCasts.unsafeCast(this);
      injector.injectEffectSelectBox(effectSelectBox);
    }
  }
}

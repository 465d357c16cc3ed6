/*
 * Registers PanoCaptureViewModel under its class key in two maps. BindsModule maps the class to
 * the view model itself, typed as ViewModel. KeyModule maps the same class to true.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PanoCaptureViewModel_HiltModules {
  private PanoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model directly, since its constructor takes only injectable arguments.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PanoCaptureViewModel.class)
    public abstract ViewModel binds(PanoCaptureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PanoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

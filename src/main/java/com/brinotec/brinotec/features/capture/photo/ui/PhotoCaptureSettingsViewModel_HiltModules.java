/*
 * Holds two Dagger modules keyed by PhotoCaptureSettingsViewModel's class. BindsModule adds the
 * view model to a map of ViewModel bindings, and KeyModule puts the value true under the same
 * class key.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoCaptureSettingsViewModel_HiltModules {
  private PhotoCaptureSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoCaptureSettingsViewModel.class)
    public abstract ViewModel binds(PhotoCaptureSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoCaptureSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers UiRotationViewModel in Hilt's view model maps. BindsModule binds the view model into a
 * map of ViewModel instances. KeyModule puts a true entry into a parallel map under the same lazy
 * class key.
 */
package com.brinotec.brinotec.features.capture.common.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UiRotationViewModel_HiltModules {
  /**
   * Private so the outer holder is never instantiated; it only groups the two nested modules.
   */
  private UiRotationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UiRotationViewModel.class)
    public abstract ViewModel binds(UiRotationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UiRotationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

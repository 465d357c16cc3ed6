/*
 * Registers CubicasaViewModel in two class-keyed Dagger multibinding maps: KeyModule adds a true
 * entry under its class, and BindsModule binds the concrete view model as a ViewModel under the
 * same key.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CubicasaViewModel_HiltModules {
  private CubicasaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CubicasaViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CubicasaViewModel.class)
    public abstract ViewModel binds(CubicasaViewModel vm);
  }
}

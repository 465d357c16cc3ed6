/*
 * Registers DeleteAccountViewModel in two class-keyed Dagger multibinding maps. KeyModule
 * contributes a true entry under the class, and BindsModule binds the concrete view model as a
 * ViewModel under the same key, so a lookup by class can reach it.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountViewModel.class)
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
    @LazyClassKey(DeleteAccountViewModel.class)
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }
}

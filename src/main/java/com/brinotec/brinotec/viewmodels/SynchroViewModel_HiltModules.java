/*
 * Adds SynchroViewModel to two class-keyed Dagger maps. KeyModule puts a true marker under the
 * view model's class, and BindsModule puts the view model itself, typed as ViewModel, under that
 * same key.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SynchroViewModel_HiltModules {
  private SynchroViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SynchroViewModel.class)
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
    @LazyClassKey(SynchroViewModel.class)
    public abstract ViewModel binds(SynchroViewModel viewModel);
  }
}

/*
 * Registers AddTourViewModel in two class-keyed maps. BindsModule binds the view model as a
 * ViewModel map entry, and KeyModule adds a true Boolean entry under the same LazyClassKey.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddTourViewModel_HiltModules {
  private AddTourViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddTourViewModel.class)
    public abstract ViewModel binds(AddTourViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddTourViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

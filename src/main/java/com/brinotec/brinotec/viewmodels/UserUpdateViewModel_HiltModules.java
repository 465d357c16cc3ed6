/*
 * Registers UserUpdateViewModel in two Dagger multibinding maps under a lazy class key. KeyModule
 * puts a true marker into a Boolean map, and BindsModule puts the view model itself into a
 * ViewModel map under that same key.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserUpdateViewModel_HiltModules {
  private UserUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserUpdateViewModel.class)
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
    @LazyClassKey(UserUpdateViewModel.class)
    public abstract ViewModel binds(UserUpdateViewModel vm);
  }
}

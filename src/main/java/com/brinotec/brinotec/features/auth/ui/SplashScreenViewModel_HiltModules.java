/*
 * Holds two Dagger modules for SplashScreenViewModel under one lazy class key. BindsModule maps
 * that key to the view model itself, typed as ViewModel, since it needs no caller value, and
 * KeyModule maps the same key to true in a Boolean map.
 */
package com.brinotec.brinotec.features.auth.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SplashScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

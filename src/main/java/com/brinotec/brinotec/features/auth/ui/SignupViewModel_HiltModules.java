/*
 * Holds two Dagger modules that register SignupViewModel under one lazy class key. BindsModule
 * maps that key to the view model's SignupViewModel.Factory, typed as Object, and KeyModule maps
 * the same key to true in a separate Boolean map.
 */
package com.brinotec.brinotec.features.auth.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public abstract Object bind(SignupViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

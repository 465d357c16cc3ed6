/*
 * Declares two Dagger modules that register CreditsViewModel in maps keyed by its class. One
 * module contributes a true marker under that key, and the other binds the view model as a
 * ViewModel.
 */
package com.brinotec.brinotec.features.inapppurchases.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditsViewModel_HiltModules {
  private CreditsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body, because Dagger supplies the CreditsViewModel from its factory and
     * stores it under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreditsViewModel.class)
    public abstract ViewModel binds(CreditsViewModel vmodel);
  }
}

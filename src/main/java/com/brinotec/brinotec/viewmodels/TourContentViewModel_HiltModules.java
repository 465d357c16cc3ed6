/*
 * Adds TourContentViewModel to two class-keyed Dagger maps. KeyModule puts a true marker under the
 * view model's class. BindsModule puts the view model's assisted Factory, not a view model, under
 * that same key, typed as Object, since a TourId must be given before any instance can exist.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TourContentViewModel_HiltModules {
  private TourContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TourContentViewModel.class)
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
    @LazyClassKey(TourContentViewModel.class)
    public abstract Object bind(TourContentViewModel.Factory factory);
  }
}

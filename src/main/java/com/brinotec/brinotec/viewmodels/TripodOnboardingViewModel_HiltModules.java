/*
 * Adds TripodOnboardingViewModel to two class-keyed Dagger maps. KeyModule puts a true marker
 * under the view model's class, and BindsModule puts the view model itself, typed as ViewModel,
 * under that same key so both maps share one lookup key.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripodOnboardingViewModel_HiltModules {
  private TripodOnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripodOnboardingViewModel.class)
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
    @LazyClassKey(TripodOnboardingViewModel.class)
    public abstract ViewModel binds(TripodOnboardingViewModel viewModel);
  }
}

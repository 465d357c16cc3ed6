/*
 * Adds PurchasePhotoViewModel to two class-keyed Dagger map multibindings. KeyModule puts a true
 * marker under the view model's class key, and BindsModule puts the view model itself, typed as
 * ViewModel, under that same key, so lookups in both maps can share one key.
 */
package com.brinotec.brinotec.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchasePhotoViewModel_HiltModules {
  private PurchasePhotoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasePhotoViewModel.class)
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
    @LazyClassKey(PurchasePhotoViewModel.class)
    public abstract ViewModel binds(PurchasePhotoViewModel viewModel);
  }
}

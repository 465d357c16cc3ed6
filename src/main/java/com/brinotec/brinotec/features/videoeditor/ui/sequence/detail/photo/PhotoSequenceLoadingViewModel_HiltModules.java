/*
 * Registers PhotoSequenceLoadingViewModel in two Dagger map multibindings under the same lazy
 * class key. BindsModule puts the view model's assisted Factory into the map of factories, and
 * KeyModule puts a true flag into the map of keys.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoSequenceLoadingViewModel_HiltModules {
  private PhotoSequenceLoadingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoSequenceLoadingViewModel.class)
    public abstract Object bind(PhotoSequenceLoadingViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoSequenceLoadingViewModel.class)
    public static boolean provide() {
      // The value is a constant; this entry's contribution is the key it is stored under.
      return true;
    }
  }
}

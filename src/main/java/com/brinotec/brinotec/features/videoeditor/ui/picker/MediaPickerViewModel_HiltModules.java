/*
 * Registers MediaPickerViewModel in two multibound maps keyed lazily by its class. BindsModule
 * places MediaPickerViewModel.Factory into a map of factories under that key. KeyModule places
 * true into a parallel map under the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaPickerViewModel_HiltModules {
  private MediaPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    public abstract Object bind(MediaPickerViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaPickerViewModel.class)
    public static boolean provide() {
      // The boolean value only records that an entry exists for MediaPickerViewModel.
      return true;
    }
  }
}

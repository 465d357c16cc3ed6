/*
 * Declares two Dagger modules that add NativePhotoCaptureViewModel entries, keyed lazily by its
 * class, to multibound maps.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NativePhotoCaptureViewModel_HiltModules {
  private NativePhotoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model's Factory into a map of Object values under the view model's class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NativePhotoCaptureViewModel.class)
    public abstract Object bind(NativePhotoCaptureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true into a Boolean map under the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NativePhotoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

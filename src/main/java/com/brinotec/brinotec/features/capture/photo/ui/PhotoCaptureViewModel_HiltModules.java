/*
 * Holds two Dagger modules that put PhotoCaptureViewModel into multibound maps keyed lazily by its
 * class: one maps to its assisted Factory, the other to the flag true.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoCaptureViewModel_HiltModules {
  private PhotoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected PhotoCaptureViewModel.Factory as an Object value in a map, under the
     * PhotoCaptureViewModel class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoCaptureViewModel.class)
    public abstract Object bind(PhotoCaptureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same class key, marking PhotoCaptureViewModel as present in the
     * key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhotoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

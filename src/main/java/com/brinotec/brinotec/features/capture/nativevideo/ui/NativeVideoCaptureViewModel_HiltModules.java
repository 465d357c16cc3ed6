/*
 * Registers NativeVideoCaptureViewModel under its class key in two maps. BindsModule maps the
 * class to the assisted Factory, stored as a plain Object. KeyModule maps the same class to true.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NativeVideoCaptureViewModel_HiltModules {
  private NativeVideoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the factory rather than a view model, because each view model needs a tourId passed to
     * create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NativeVideoCaptureViewModel.class)
    public abstract Object bind(NativeVideoCaptureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NativeVideoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers MAPhotoCaptureViewModel in two class-keyed maps: BindsModule maps the class to its
 * Factory, and KeyModule maps the same class to true. @LazyClassKey keys both entries by class
 * name, so a map entry can be looked up without loading the class.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MAPhotoCaptureViewModel_HiltModules {
  private MAPhotoCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MAPhotoCaptureViewModel.class)
    public abstract Object bind(MAPhotoCaptureViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MAPhotoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

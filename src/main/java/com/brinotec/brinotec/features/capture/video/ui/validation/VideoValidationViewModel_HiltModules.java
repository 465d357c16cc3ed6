/*
 * Registers VideoValidationViewModel with Hilt through two map contributions under the same lazy
 * class key. BindsModule adds the factory as an Object value, and KeyModule adds the value true to
 * a map of Booleans.
 */
package com.brinotec.brinotec.features.capture.video.ui.validation;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoValidationViewModel_HiltModules {
  private VideoValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoValidationViewModel.class)
    public abstract Object bind(VideoValidationViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoValidationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

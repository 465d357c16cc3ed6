/*
 * Registers VideoCaptureLoadingViewModel with Hilt's view-model maps. BindsModule adds the view
 * model to a map of ViewModel values keyed by its class, and KeyModule adds a true entry under the
 * same key to a map of booleans.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoCaptureLoadingViewModel_HiltModules {
  private VideoCaptureLoadingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A LazyClassKey keys the entry by class name, which is the string recorded in the matching
     * LazyMapKey holder.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoCaptureLoadingViewModel.class)
    public abstract ViewModel binds(VideoCaptureLoadingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoCaptureLoadingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

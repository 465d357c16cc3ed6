/*
 * Registers VideoListViewModel in two maps keyed by its class name. BindsModule stores its Factory
 * as an Object value, and KeyModule stores true under the same key. Private constructors keep
 * these holders from being instantiated.
 */
package com.brinotec.brinotec.features.propertydetail.ui.video;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoListViewModel_HiltModules {
  private VideoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    public abstract Object bind(VideoListViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

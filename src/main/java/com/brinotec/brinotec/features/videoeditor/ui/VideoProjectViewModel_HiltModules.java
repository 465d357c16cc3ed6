/*
 * Holds the two Dagger modules that enter VideoProjectViewModel into class-keyed maps. KeyModule
 * contributes a true value and BindsModule contributes the assisted factory, both under a
 * LazyClassKey. A LazyClassKey keys by class name, so reading the map does not load the view model
 * class.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoProjectViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the modules and cannot be
   * instantiated from outside.
   */
  private VideoProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers the view model as a key in the Hilt view model map.
    @Provides
    @IntoMap
    @LazyClassKey(VideoProjectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the factory as Object, which is the map's value type, under the same key that
     * KeyModule uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoProjectViewModel.class)
    public abstract Object bind(VideoProjectViewModel.Factory factory);
  }
}

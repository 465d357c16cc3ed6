/*
 * Declares two Dagger modules that enter VideoEditorViewModel into maps keyed by LazyClassKey,
 * which keys by class name so reading the map does not load the view model class. KeyModule places
 * a true marker under that key. BindsModule places the assisted factory under the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoEditorViewModel_HiltModules {
  private VideoEditorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers the view model as a key in the Hilt view model map.
    @Provides
    @IntoMap
    @LazyClassKey(VideoEditorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the factory as Object, which is the value type of the map it is bound into.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoEditorViewModel.class)
    public abstract Object bind(VideoEditorViewModel.Factory factory);
  }
}

/*
 * Holds two modules that register VideoProjectGalleryViewModel under a lazy class key. BindsModule
 * puts the view model's Factory into a map of objects, and KeyModule puts a true flag into a map
 * of booleans under the same key. The outer class only groups them and cannot be instantiated.
 */
package com.brinotec.brinotec.features.videoeditor.ui.gallery;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoProjectGalleryViewModel_HiltModules {
  private VideoProjectGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoProjectGalleryViewModel.class)
    public abstract Object bind(VideoProjectGalleryViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoProjectGalleryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

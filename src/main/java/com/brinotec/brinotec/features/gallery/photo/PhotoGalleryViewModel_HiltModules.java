/*
 * Declares two Dagger modules that register PhotoGalleryViewModel under a lazy class key.
 * BindsModule maps that key to the assisted Factory, and KeyModule maps the same key to true.
 */
package com.brinotec.brinotec.features.gallery.photo;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The types below are internal implementation details of Hilt's code generation.
 */
public final class PhotoGalleryViewModel_HiltModules {
  private PhotoGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoGalleryViewModel.class)
    public abstract Object bind(PhotoGalleryViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoGalleryViewModel.class)
    public static boolean provide() {
      // The constant true only marks the key as present; the value carries no other information.
      return true;
    }
  }
}

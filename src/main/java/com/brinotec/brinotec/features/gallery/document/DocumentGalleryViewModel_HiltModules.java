/*
 * Registers DocumentGalleryViewModel in Hilt's ViewModel maps, keyed lazily by class name.
 */
package com.brinotec.brinotec.features.gallery.document;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentGalleryViewModel_HiltModules {
  private DocumentGalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted factory, not a ViewModel, into the map as the value for this class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DocumentGalleryViewModel.class)
    public abstract Object bind(DocumentGalleryViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DocumentGalleryViewModel.class)
    public static boolean provide() {
      // The value true only marks the class as present in the key map.
      return true;
    }
  }
}

/*
 * Holds two Dagger modules that register DocumentScannerViewModel in Hilt's view model maps, keyed
 * lazily by class.
 */
package com.brinotec.brinotec.features.documentscanner.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentScannerViewModel_HiltModules {
  private DocumentScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the DocumentScannerViewModel.Factory into a map of Object values, so a lookup under
     * this class key yields the factory, not a view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DocumentScannerViewModel.class)
    public abstract Object bind(DocumentScannerViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what this map carries is the entry's presence under the key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentScannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

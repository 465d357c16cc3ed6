/*
 * Registers PropertyDetailsViewModel with the view model map bindings. BindsModule places the view
 * model into a map of ViewModel values keyed by its class. KeyModule adds a true entry under the
 * same class key, marking the class as a known key. Both use LazyClassKey, so the key is tied to
 * the class name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PropertyDetailsViewModel_HiltModules {
  private PropertyDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PropertyDetailsViewModel.class)
    public abstract ViewModel binds(PropertyDetailsViewModel vmap);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PropertyDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

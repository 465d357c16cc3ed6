/*
 * Registers MusicSettingsViewModel with the view model map bindings. BindsModule places the view
 * model into a map of ViewModel values keyed by its class. KeyModule adds a true entry under the
 * same class key, marking the class as a known key. Both use LazyClassKey, so the key is tied to
 * the class name.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MusicSettingsViewModel_HiltModules {
  private MusicSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicSettingsViewModel.class)
    public abstract ViewModel binds(MusicSettingsViewModel vmap);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

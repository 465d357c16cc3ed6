/*
 * Registers ThemeSettingsViewModel under its lazy class key in two Dagger maps. BindsModule maps
 * it as a ViewModel binding, and KeyModule maps the same key to true.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThemeSettingsViewModel_HiltModules {
  private ThemeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThemeSettingsViewModel.class)
    public abstract ViewModel binds(ThemeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThemeSettingsViewModel.class)
    public static boolean provide() {
      // Every entry maps to the same value, so the map records which classes are registered rather
      // than any per-class setting.
      return true;
    }
  }
}

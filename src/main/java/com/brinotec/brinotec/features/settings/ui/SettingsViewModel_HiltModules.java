/*
 * Declares two Dagger modules that each put an entry into a map keyed by SettingsViewModel.class
 * through LazyClassKey: BindsModule maps the key to the view model as a ViewModel, and KeyModule
 * maps the same key to true.
 */
package com.brinotec.brinotec.features.settings.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SettingsViewModel.class
    )
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true, so the entry carries nothing beyond the presence of its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        SettingsViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TransitionSettingsViewModel under its lazy class key in two Dagger maps. BindsModule
 * maps it as a ViewModel binding, and KeyModule maps the same key to true.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransitionSettingsViewModel_HiltModules {
  private TransitionSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransitionSettingsViewModel.class)
    public abstract ViewModel binds(TransitionSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransitionSettingsViewModel.class)
    public static boolean provide() {
      // The value never varies, so the map only records that this view model class is registered,
      // not any per-class setting.
      return true;
    }
  }
}

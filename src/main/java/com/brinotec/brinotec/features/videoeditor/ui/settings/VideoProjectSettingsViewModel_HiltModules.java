/*
 * Registers VideoProjectSettingsViewModel under its class in two Dagger map multibindings. One
 * holds the view model itself as a ViewModel entry, and the other holds a true marker flag under
 * the same lazy class key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoProjectSettingsViewModel_HiltModules {
  private VideoProjectSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body: Dagger supplies the view model and upcasts it to
     * ViewModel for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoProjectSettingsViewModel.class)
    public abstract ViewModel binds(VideoProjectSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoProjectSettingsViewModel.class)
    public static boolean provide() {
      // Only the presence of this key in the flag map carries meaning, so the value is a constant
      // true.
      return true;
    }
  }
}

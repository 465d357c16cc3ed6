/*
 * Registers SceneDeletionViewModel with Hilt. BindsModule binds the view model into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule contributes that same name to a
 * set of strings. Both modules repeat the literal, so the map key and the set entry agree only
 * while the two strings match.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SceneDeletionViewModel_HiltModules {
  private SceneDeletionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinotec.brinotec.features.videoeditor.ui.scene.SceneDeletionViewModel")
    public abstract ViewModel binds(SceneDeletionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinotec.brinotec.features.videoeditor.ui.scene.SceneDeletionViewModel";
    }
  }
}

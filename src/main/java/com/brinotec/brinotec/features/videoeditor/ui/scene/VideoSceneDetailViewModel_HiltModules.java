/*
 * Registers VideoSceneDetailViewModel under its fully qualified class name. BindsModule adds the
 * view model to a map of ViewModel bindings keyed by that string, and KeyModule adds the same
 * string to a set of keys.
 */
package com.brinotec.brinotec.features.videoeditor.ui.scene;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoSceneDetailViewModel_HiltModules {
  private VideoSceneDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinotec.brinotec.features.videoeditor.ui.scene.VideoSceneDetailViewModel")
    public abstract ViewModel binds(VideoSceneDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the StringKey above exactly, or the key set and the map disagree.
      return "com.brinotec.brinotec.features.videoeditor.ui.scene.VideoSceneDetailViewModel";
    }
  }
}

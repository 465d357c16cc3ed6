/*
 * Declares two Dagger modules that register VideoPlaybackViewModel in maps keyed by its class. One
 * module adds a true marker under that key, and the other binds the view model itself as a
 * ViewModel.
 */
package com.brinotec.brinotec.features.gallery.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoPlaybackViewModel_HiltModules {
  private VideoPlaybackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoPlaybackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body, because Dagger supplies the VideoPlaybackViewModel from its own
     * binding and stores it under the same class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoPlaybackViewModel.class)
    public abstract ViewModel binds(VideoPlaybackViewModel vmodel);
  }
}

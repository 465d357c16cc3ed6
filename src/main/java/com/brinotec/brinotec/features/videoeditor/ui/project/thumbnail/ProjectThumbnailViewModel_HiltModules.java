/*
 * Registers ProjectThumbnailViewModel through two Dagger map entries keyed lazily by its class.
 * KeyModule contributes a constant true for that key, and BindsModule puts the view model itself,
 * typed as ViewModel, into the matching map.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.thumbnail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectThumbnailViewModel_HiltModules {
  private ProjectThumbnailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectThumbnailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectThumbnailViewModel.class)
    public abstract ViewModel binds(ProjectThumbnailViewModel vm);
  }
}

/*
 * Registers ProjectToolbarViewModel through two Dagger map entries keyed lazily by its class.
 * KeyModule contributes a constant true for that key. BindsModule contributes a
 * ProjectToolbarViewModel.Factory as an Object, because that view model is built from a
 * caller-supplied TourId.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectToolbarViewModel_HiltModules {
  private ProjectToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectToolbarViewModel.class)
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
    @LazyClassKey(ProjectToolbarViewModel.class)
    public abstract Object bind(ProjectToolbarViewModel.Factory factory);
  }
}

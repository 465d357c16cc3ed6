/*
 * Registers ProjectDetailViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * adds the view model itself to the ViewModel map. KeyModule adds a true entry under the same key,
 * marking the class as a known key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectDetailViewModel_HiltModules {
  private ProjectDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectDetailViewModel.class)
    public abstract ViewModel binds(ProjectDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

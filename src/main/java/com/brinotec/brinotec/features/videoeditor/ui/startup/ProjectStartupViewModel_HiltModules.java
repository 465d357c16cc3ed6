/*
 * Declares two Dagger modules, both keyed by ProjectStartupViewModel's class. BindsModule puts the
 * Factory into a map as an Object, and KeyModule puts true into a second map under the same key,
 * marking the class as present.
 */
package com.brinotec.brinotec.features.videoeditor.ui.startup;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProjectStartupViewModel_HiltModules {
  private ProjectStartupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProjectStartupViewModel.class)
    public abstract Object bind(ProjectStartupViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProjectStartupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

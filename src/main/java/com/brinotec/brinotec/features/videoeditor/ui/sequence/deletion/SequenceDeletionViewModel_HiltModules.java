/*
 * Puts SequenceDeletionViewModel into two class-keyed maps: BindsModule maps the key to the view
 * model as a ViewModel, and KeyModule maps the same key to true, so the class shows up in both.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.deletion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SequenceDeletionViewModel_HiltModules {
  private SequenceDeletionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SequenceDeletionViewModel.class)
    public abstract ViewModel binds(SequenceDeletionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequenceDeletionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Puts SequenceCreationViewModel into two class-keyed maps: BindsModule maps the key to the view
 * model as a ViewModel, and KeyModule maps the same key to true, so the class shows up in both
 * maps.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.creation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SequenceCreationViewModel_HiltModules {
  private SequenceCreationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SequenceCreationViewModel.class)
    public abstract ViewModel binds(SequenceCreationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequenceCreationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

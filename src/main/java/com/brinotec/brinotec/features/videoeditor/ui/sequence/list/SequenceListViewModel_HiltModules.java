/*
 * Registers SequenceListViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule puts the view model itself in as a ViewModel, and KeyModule puts a true flag under
 * the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SequenceListViewModel_HiltModules {
  private SequenceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method needs no body because Dagger builds the view model through its own factory and
     * exposes it as a ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SequenceListViewModel.class)
    public abstract ViewModel binds(SequenceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequenceListViewModel.class)
    public static boolean provide() {
      // The value is only a marker, since what matters is that the key is present, so it is always
      // true.
      return true;
    }
  }
}

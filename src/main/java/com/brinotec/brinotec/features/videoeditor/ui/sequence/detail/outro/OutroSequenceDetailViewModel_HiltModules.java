/*
 * Registers OutroSequenceDetailViewModel in Hilt's view model maps. BindsModule puts the view
 * model into a ViewModel map keyed by its class, and KeyModule puts true under the same class key
 * in a Boolean map.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.outro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutroSequenceDetailViewModel_HiltModules {
  private OutroSequenceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OutroSequenceDetailViewModel.class)
    public abstract ViewModel binds(OutroSequenceDetailViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutroSequenceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

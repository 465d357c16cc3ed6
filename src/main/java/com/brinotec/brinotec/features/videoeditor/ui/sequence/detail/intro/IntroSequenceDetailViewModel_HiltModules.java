/*
 * Registers IntroSequenceDetailViewModel in Dagger map multibindings, keyed lazily by its class.
 * BindsModule puts the view model into a map of ViewModel, and KeyModule puts true into a map of
 * Boolean under the same class key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntroSequenceDetailViewModel_HiltModules {
  private IntroSequenceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroSequenceDetailViewModel.class)
    public abstract ViewModel binds(IntroSequenceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroSequenceDetailViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}

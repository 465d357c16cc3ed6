/*
 * Registers TextSequenceDetailViewModel in Dagger map multibindings, keyed lazily by its class.
 * BindsModule puts TextSequenceDetailViewModel.Factory into one map as an Object, and KeyModule
 * puts true into another map under the same key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.text;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TextSequenceDetailViewModel_HiltModules {
  private TextSequenceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        TextSequenceDetailViewModel.class
    )
    public abstract Object bind(TextSequenceDetailViewModel.Factory viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        TextSequenceDetailViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}

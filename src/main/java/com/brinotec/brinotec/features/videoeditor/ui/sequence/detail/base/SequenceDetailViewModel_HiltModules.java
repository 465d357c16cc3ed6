/*
 * Puts SequenceDetailViewModel into two class-keyed maps: BindsModule maps the key to the view
 * model's Factory, and KeyModule maps the same key to true.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.base;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SequenceDetailViewModel_HiltModules {
  private SequenceDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value type is Object because the entry holds a Factory that needs a sequence id, not a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SequenceDetailViewModel.class)
    public abstract Object bind(SequenceDetailViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequenceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

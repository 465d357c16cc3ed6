/*
 * Registers PhotoSequenceDetailViewModel with Hilt under a lazy class key. BindsModule maps that
 * key to the view model's Factory, and KeyModule maps the same key to true.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.photo;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoSequenceDetailViewModel_HiltModules {
  private PhotoSequenceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoSequenceDetailViewModel.class)
    public abstract Object bind(PhotoSequenceDetailViewModel.Factory vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoSequenceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SequencePreviewViewModel in two Dagger map multibindings under the same lazy class
 * key. BindsModule maps the key to the view model's assisted Factory, and KeyModule maps it to a
 * true flag.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.preview;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SequencePreviewViewModel_HiltModules {
  private SequencePreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SequencePreviewViewModel.class)
    public abstract Object bind(SequencePreviewViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SequencePreviewViewModel.class)
    public static boolean provide() {
      // A constant value; this entry's contribution is its key.
      return true;
    }
  }
}

/*
 * Registers VideoSequenceDetailViewModel under a lazily resolved class key in two maps: its
 * Factory in one, and the value true in the other.
 */
package com.brinotec.brinotec.features.videoeditor.ui.sequence.detail.video;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoSequenceDetailViewModel_HiltModules {
  private VideoSequenceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class name, so the view model class need not be loaded to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoSequenceDetailViewModel.class)
    public abstract Object bind(VideoSequenceDetailViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoSequenceDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

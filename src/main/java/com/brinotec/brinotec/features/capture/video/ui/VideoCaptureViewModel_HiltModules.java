/*
 * Registers VideoCaptureViewModel with Hilt. BindsModule maps its class key to the assisted
 * VideoCaptureViewModel.Factory rather than to a view model, and KeyModule adds true under the
 * same key.
 */
package com.brinotec.brinotec.features.capture.video.ui;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoCaptureViewModel_HiltModules {
  private VideoCaptureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Bound as Object rather than ViewModel because the stored value is the factory, which builds
     * the view model from its two runtime arguments.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoCaptureViewModel.class)
    public abstract Object bind(VideoCaptureViewModel.Factory f);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoCaptureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers WebPanoPreviewViewModel in two Dagger maps under a lazy class key. KeyModule adds a
 * true marker to a Boolean map. BindsModule adds the view model's Factory, typed as Object,
 * instead of the view model, since creating the view model needs a PanoEntity.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebPanoPreviewViewModel_HiltModules {
  private WebPanoPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebPanoPreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebPanoPreviewViewModel.class)
    public abstract Object bind(WebPanoPreviewViewModel.Factory factory);
  }
}

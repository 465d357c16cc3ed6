/*
 * Registers TemplateCreationViewModel in two Dagger maps keyed by its class. BindsModule binds the
 * view model itself as a ViewModel value, and KeyModule puts true under the same key. Both modules
 * have private constructors, so they are never instantiated and only their annotated members are
 * used.
 */
package com.brinotec.brinotec.features.videoeditor.ui.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TemplateCreationViewModel_HiltModules {
  private TemplateCreationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TemplateCreationViewModel.class)
    public abstract ViewModel binds(TemplateCreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TemplateCreationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

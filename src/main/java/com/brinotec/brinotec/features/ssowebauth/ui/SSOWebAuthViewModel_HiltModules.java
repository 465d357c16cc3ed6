/*
 * Declares two Dagger modules keyed by SSOWebAuthViewModel.class through LazyClassKey: BindsModule
 * maps the key to SSOWebAuthViewModel.Factory as an Object, and KeyModule maps the same key to
 * true.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SSOWebAuthViewModel_HiltModules {
  private SSOWebAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the factory rather than a view model, since a view model needs an
     * SSOPartner that only the caller of create supplies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        SSOWebAuthViewModel.class
    )
    public abstract Object bind(SSOWebAuthViewModel.Factory vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SSOWebAuthViewModel.class
    )
    public static boolean provide() {
      return true;
    }
  }
}

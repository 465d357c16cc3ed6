/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with one shared factory instance
 * returned by create.
 */
package com.brinotec.brinotec.features.ssowebauth.ui;

import dagger.internal.Factory;

public final class SSOWebAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed to Boolean to satisfy the Factory interface; the value is always true.
    return provide();
  }

  public static SSOWebAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so a change to that method changes what this factory yields.
   */
  public static boolean provide() {
    return SSOWebAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SSOWebAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SSOWebAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

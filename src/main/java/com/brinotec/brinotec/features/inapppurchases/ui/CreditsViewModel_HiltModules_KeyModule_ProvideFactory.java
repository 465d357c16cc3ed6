/*
 * Dagger factory for the key module's boolean map entry. Both get and provide delegate to
 * KeyModule.provide, so every call yields true, and create returns one shared instance.
 */
package com.brinotec.brinotec.features.inapppurchases.ui;

import dagger.internal.Factory;

public final class CreditsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into the Boolean type that the Factory interface expects.
    return provide();
  }

  public static CreditsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreditsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

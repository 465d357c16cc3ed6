/*
 * Returns KeyModule.provide's Boolean for the SignupViewModel key. It is reached through a single
 * shared instance, since the factory holds no state.
 */
package com.brinotec.brinotec.features.auth.ui;

import dagger.internal.Factory;

public final class SignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() touches this holder class, and only then, by the
   * JVM's class-initialization rules.
   */
  private static final class InstanceHolder {
    static final SignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

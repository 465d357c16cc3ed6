/*
 * Supplies the KeyModule marker to Dagger by delegating to KeyModule.provide, which returns true.
 * create returns one shared instance that the nested holder class builds on first use.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserUpdateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

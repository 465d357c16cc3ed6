/*
 * Supplies the SynchroViewModel marker entry. get() and provide() both return KeyModule.provide(),
 * which is true. create() hands out one shared instance from a nested holder class that is
 * initialized lazily.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class SynchroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SynchroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SynchroViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SynchroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SynchroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

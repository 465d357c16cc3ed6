/*
 * Supplies KeyModule's Boolean value, always true, to Dagger. The factory holds no state, so
 * create returns one shared instance, which the nested InstanceHolder class builds on its first
 * use.
 */
package com.brinotec.brinotec.features.capture.common.ui;

import dagger.internal.Factory;

public final class UiRotationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UiRotationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only when INSTANCE is first read, which gives lazy,
    // thread-safe creation of the single factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UiRotationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UiRotationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UiRotationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

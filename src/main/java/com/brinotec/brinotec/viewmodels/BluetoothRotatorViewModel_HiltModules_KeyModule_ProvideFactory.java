/*
 * Supplies KeyModule's Boolean map value for BluetoothRotatorViewModel by delegating to
 * KeyModule.provide(), through one shared factory instance.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class BluetoothRotatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BluetoothRotatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BluetoothRotatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built on first use of create(), with thread safety coming from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    static final BluetoothRotatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BluetoothRotatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

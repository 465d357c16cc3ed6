/*
 * Supplies the KeyModule map value: get boxes the boolean from KeyModule.provide(), and create
 * returns one shared instance.
 */
package com.brinotec.brinotec.viewmodels;

import dagger.internal.Factory;

public final class CubicasaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CubicasaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CubicasaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so the shared instance is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final CubicasaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CubicasaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

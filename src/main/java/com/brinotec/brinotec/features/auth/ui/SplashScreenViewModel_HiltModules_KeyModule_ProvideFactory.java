/*
 * Returns KeyModule.provide's Boolean for the SplashScreenViewModel key. The factory is stateless,
 * so create() always hands out one shared instance.
 */
package com.brinotec.brinotec.features.auth.ui;

import dagger.internal.Factory;

public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this holder class is first touched, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

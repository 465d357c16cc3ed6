/*
 * Records the full SplashScreenViewModel class name used as the lazy map key for
 * KeyModule.provide.
 */
package com.brinotec.brinotec.features.auth.ui;

public final class SplashScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel";

  static SplashScreenViewModel keepFieldType;
}

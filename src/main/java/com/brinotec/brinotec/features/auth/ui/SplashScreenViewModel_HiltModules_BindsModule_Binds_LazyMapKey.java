/*
 * Records the full SplashScreenViewModel class name used as the lazy map key for
 * BindsModule.binds.
 */
package com.brinotec.brinotec.features.auth.ui;

public final class SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.auth.ui.SplashScreenViewModel";

  static SplashScreenViewModel keepFieldType;
}

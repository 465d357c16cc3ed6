/*
 * Records the full SignupViewModel class name used as the lazy map key for BindsModule.bind.
 */
package com.brinotec.brinotec.features.auth.ui;

public final class SignupViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.auth.ui.SignupViewModel";

  static SignupViewModel keepFieldType;
}

/*
 * Holds, as a string, the LoginViewModel class name that serves as the BindsModule map key.
 */
package com.brinotec.brinotec.features.auth.ui.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.auth.ui.login.LoginViewModel";
}

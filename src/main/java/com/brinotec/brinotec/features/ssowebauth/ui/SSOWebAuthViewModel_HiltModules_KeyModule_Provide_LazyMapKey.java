package com.brinotec.brinotec.features.ssowebauth.ui;

public final class SSOWebAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * References the type so the class named by lazyClassKeyName is kept.
   */
  static SSOWebAuthViewModel keepFieldType;

  /**
   * Must equal SSOWebAuthViewModel's fully qualified name, which keys the map.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.ssowebauth.ui.SSOWebAuthViewModel";
}

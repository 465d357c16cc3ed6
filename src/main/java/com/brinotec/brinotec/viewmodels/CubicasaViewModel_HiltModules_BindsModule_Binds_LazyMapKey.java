/*
 * Holds the fully qualified CubicasaViewModel class name as the string form of the binds-map key.
 */
package com.brinotec.brinotec.viewmodels;

public final class CubicasaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CubicasaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.CubicasaViewModel";
}

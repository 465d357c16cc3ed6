/*
 * Holds the same fully qualified HomeViewModel name as a string key.
 */
package com.brinotec.brinotec.viewmodels;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.HomeViewModel";
}

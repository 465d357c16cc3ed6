/*
 * Keeps the view model's fully qualified class name as a string, matching the @LazyClassKey of the
 * marker entry.
 */
package com.brinotec.brinotec.viewmodels;

public final class SynchroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SynchroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.SynchroViewModel";
}

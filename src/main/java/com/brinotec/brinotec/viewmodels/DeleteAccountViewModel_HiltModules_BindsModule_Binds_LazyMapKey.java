/*
 * Keeps the fully qualified DeleteAccountViewModel class name as the string form of its binds-map
 * key.
 */
package com.brinotec.brinotec.viewmodels;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.DeleteAccountViewModel";
}

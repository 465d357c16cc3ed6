/*
 * lazyClassKeyName spells BindsModule's map key as a string, and keepFieldType keeps the keyed
 * class referenced.
 */
package com.brinotec.brinotec.viewmodels;

public final class UserUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.UserUpdateViewModel";
}

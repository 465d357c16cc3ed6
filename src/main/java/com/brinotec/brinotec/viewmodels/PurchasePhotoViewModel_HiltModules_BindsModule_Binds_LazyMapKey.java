/*
 * Keeps the fully qualified view model class name as a string, matching the @LazyClassKey of the
 * binds entry, so that entry's key can be matched by name.
 */
package com.brinotec.brinotec.viewmodels;

public final class PurchasePhotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PurchasePhotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.PurchasePhotoViewModel";
}

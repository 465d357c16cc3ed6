/*
 * Holds the string key that stands in for AddTourViewModel.class in the lazy class-keyed binding.
 */
package com.brinotec.brinotec.viewmodels;

public final class AddTourViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddTourViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.AddTourViewModel";
}

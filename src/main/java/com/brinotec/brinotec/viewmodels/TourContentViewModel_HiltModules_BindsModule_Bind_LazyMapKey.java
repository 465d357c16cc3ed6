/*
 * Keeps the view model's fully qualified class name as a string, matching the @LazyClassKey of the
 * factory binding.
 */
package com.brinotec.brinotec.viewmodels;

public final class TourContentViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static TourContentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.TourContentViewModel";
}

/*
 * Holds the class-name string Dagger uses as SearchViewModel's lazy key in KeyModule's map.
 */
package com.brinotec.brinotec.features.search.ui;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.search.ui.SearchViewModel";

  static SearchViewModel keepFieldType;
}

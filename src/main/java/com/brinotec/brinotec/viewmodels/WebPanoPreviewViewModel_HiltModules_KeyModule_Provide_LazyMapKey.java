/*
 * lazyClassKeyName spells KeyModule's map key as a string, and keepFieldType keeps
 * WebPanoPreviewViewModel referenced.
 */
package com.brinotec.brinotec.viewmodels;

public final class WebPanoPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WebPanoPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.viewmodels.WebPanoPreviewViewModel";
}

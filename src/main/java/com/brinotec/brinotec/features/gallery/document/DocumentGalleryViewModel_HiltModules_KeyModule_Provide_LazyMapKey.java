/*
 * Holds the class name used as the lazy map key for KeyModule's binding.
 */
package com.brinotec.brinotec.features.gallery.document;

public final class DocumentGalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.gallery.document.DocumentGalleryViewModel";

  static DocumentGalleryViewModel keepFieldType;
}

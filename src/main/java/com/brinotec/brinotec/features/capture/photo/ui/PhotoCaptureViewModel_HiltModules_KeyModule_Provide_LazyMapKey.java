/*
 * Names the lazy map key for KeyModule.provide as PhotoCaptureViewModel's fully qualified class
 * name, and keeps a static field typed with that class.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public final class PhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel";

  static PhotoCaptureViewModel keepFieldType;
}

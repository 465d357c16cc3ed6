/*
 * Names the lazy map key for BindsModule.bind as PhotoCaptureViewModel's fully qualified class
 * name, held in a string, and keeps a static field typed with that class.
 */
package com.brinotec.brinotec.features.capture.photo.ui;

public final class PhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureViewModel";

  static PhotoCaptureViewModel keepFieldType;
}

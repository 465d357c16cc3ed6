/*
 * Holds the view model's fully qualified class name as the string form of this KeyModule map key.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

public final class NativeVideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NativeVideoCaptureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel";
}

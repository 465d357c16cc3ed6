/*
 * Holds the view model's fully qualified class name as the string form of this BindsModule map
 * key.
 */
package com.brinotec.brinotec.features.capture.nativevideo.ui;

public final class NativeVideoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static NativeVideoCaptureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.nativevideo.ui.NativeVideoCaptureViewModel";
}

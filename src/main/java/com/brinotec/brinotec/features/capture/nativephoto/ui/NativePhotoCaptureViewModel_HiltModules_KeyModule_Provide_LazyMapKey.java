/*
 * Holds the class name used as the lazy key for the KeyModule entry; keepFieldType is never
 * assigned.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

public final class NativePhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel";

  static NativePhotoCaptureViewModel keepFieldType;
}

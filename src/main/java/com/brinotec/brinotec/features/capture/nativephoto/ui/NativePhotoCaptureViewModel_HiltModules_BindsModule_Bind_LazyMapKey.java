/*
 * Holds the class name used as the lazy map key for the Factory binding; keepFieldType is never
 * assigned.
 */
package com.brinotec.brinotec.features.capture.nativephoto.ui;

public final class NativePhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.nativephoto.ui.NativePhotoCaptureViewModel";

  static NativePhotoCaptureViewModel keepFieldType;
}

/*
 * Records the class name that keys KeyModule.provide's entry. It is identical to the string used
 * for BindsModule.bind.
 */
package com.brinotec.brinotec.features.capture.video.ui;

public final class VideoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.video.ui.VideoCaptureViewModel";

  static VideoCaptureViewModel keepFieldType;
}

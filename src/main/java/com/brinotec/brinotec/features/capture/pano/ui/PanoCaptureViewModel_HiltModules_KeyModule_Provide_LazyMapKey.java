/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule entry.
 */
package com.brinotec.brinotec.features.capture.pano.ui;

public final class PanoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PanoCaptureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.pano.ui.PanoCaptureViewModel";
}

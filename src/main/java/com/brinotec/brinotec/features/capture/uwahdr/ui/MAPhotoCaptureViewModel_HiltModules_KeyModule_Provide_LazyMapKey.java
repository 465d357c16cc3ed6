/*
 * Supplies the class-name string that keys KeyModule's map entry for MAPhotoCaptureViewModel.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

public final class MAPhotoCaptureViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MAPhotoCaptureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel";
}

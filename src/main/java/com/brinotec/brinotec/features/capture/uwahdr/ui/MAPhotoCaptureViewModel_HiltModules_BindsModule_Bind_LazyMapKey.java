/*
 * Supplies the class-name string that keys BindsModule's map entry for MAPhotoCaptureViewModel.
 */
package com.brinotec.brinotec.features.capture.uwahdr.ui;

public final class MAPhotoCaptureViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static MAPhotoCaptureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.uwahdr.ui.MAPhotoCaptureViewModel";
}

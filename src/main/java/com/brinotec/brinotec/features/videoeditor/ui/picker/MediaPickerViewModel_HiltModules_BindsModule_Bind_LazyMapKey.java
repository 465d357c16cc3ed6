/*
 * Records the fully qualified MediaPickerViewModel name as the string form of BindsModule's lazy
 * class key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

public final class MediaPickerViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel";

  static MediaPickerViewModel keepFieldType;
}

/*
 * Records the fully qualified MediaPickerViewModel name as the string form of KeyModule's lazy
 * class key.
 */
package com.brinotec.brinotec.features.videoeditor.ui.picker;

public final class MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.picker.MediaPickerViewModel";

  static MediaPickerViewModel keepFieldType;
}

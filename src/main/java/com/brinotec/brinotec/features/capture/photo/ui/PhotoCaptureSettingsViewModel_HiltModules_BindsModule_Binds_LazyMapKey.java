package com.brinotec.brinotec.features.capture.photo.ui;

/**
 * A string constant containing the fully qualified class name of the key for this binding.
 */
public final class PhotoCaptureSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name of the key for this binding.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.photo.ui.PhotoCaptureSettingsViewModel";

  /**
   * Keeps a reference to the key's type.
   */
  static PhotoCaptureSettingsViewModel keepFieldType;
}

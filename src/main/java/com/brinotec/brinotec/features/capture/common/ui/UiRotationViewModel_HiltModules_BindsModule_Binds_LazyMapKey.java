package com.brinotec.brinotec.features.capture.common.ui;

/**
 * Refers to the lazy class key of the view model by its class name.
 */
public final class UiRotationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal UiRotationViewModel's fully qualified name, because the map entry is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel";

  // Keeps the key's class type referenced.
  static UiRotationViewModel keepFieldType;
}

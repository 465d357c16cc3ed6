package com.brinotec.brinotec.features.capture.common.ui;

/**
 * Refers to the lazy class key of the view model by its class name.
 */
public final class UiRotationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the binds module's key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.capture.common.ui.UiRotationViewModel";

  // Keeps the key's class type referenced.
  static UiRotationViewModel keepFieldType;
}

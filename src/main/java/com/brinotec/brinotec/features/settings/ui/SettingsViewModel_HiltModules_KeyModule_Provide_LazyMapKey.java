package com.brinotec.brinotec.features.settings.ui;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * References the type so the class named by lazyClassKeyName is kept.
   */
  static SettingsViewModel keepFieldType;

  /**
   * Must equal SettingsViewModel's fully qualified name, which keys the map.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.settings.ui.SettingsViewModel";
}

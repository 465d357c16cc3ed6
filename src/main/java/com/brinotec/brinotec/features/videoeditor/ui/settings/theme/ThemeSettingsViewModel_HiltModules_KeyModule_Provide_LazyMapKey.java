/*
 * Holds the key module's lazy class key name as a string, alongside a static field that keeps the
 * ThemeSettingsViewModel type referenced.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.theme;

public final class ThemeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ThemeSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.settings.theme.ThemeSettingsViewModel";
}

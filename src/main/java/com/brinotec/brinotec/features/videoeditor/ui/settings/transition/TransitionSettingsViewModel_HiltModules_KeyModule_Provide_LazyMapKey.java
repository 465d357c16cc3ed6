/*
 * Holds the key module's lazy class key name as a string, alongside a static field that keeps the
 * TransitionSettingsViewModel type referenced.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings.transition;

public final class TransitionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TransitionSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.settings.transition.TransitionSettingsViewModel";
}

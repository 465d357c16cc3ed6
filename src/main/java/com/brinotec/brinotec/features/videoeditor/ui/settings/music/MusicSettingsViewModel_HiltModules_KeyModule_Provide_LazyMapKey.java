package com.brinotec.brinotec.features.videoeditor.ui.settings.music;

public final class MusicSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  static MusicSettingsViewModel keepFieldType;
  /**
   * Must match the view model's fully qualified name. Update it together with any rename or move.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.settings.music.MusicSettingsViewModel";
}

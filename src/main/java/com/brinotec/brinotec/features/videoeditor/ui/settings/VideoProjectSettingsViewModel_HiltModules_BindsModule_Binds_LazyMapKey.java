/*
 * Pairs the fully qualified class name of VideoProjectSettingsViewModel, used as the lazy key for
 * the BindsModule entry, with a static field typed to that class.
 */
package com.brinotec.brinotec.features.videoeditor.ui.settings;

public final class VideoProjectSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoProjectSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.settings.VideoProjectSettingsViewModel";
}

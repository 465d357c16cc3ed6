package com.brinotec.brinotec.features.videoeditor.ui.settings.details;

public final class PropertyDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the key class so it is not stripped.
  static PropertyDetailsViewModel keepFieldType;
  /**
   * Must match the view model's fully qualified name. Update it together with any rename or move.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.settings.details.PropertyDetailsViewModel";
}

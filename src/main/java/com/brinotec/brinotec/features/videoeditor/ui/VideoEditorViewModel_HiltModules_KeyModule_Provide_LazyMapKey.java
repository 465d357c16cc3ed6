package com.brinotec.brinotec.features.videoeditor.ui;

/**
 * A class representing the key required for the Hilt ViewModel map that won't initialize
 * {@link VideoEditorViewModel} when queried.
 */
public final class VideoEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The string representing {@link VideoEditorViewModel}.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.VideoEditorViewModel";

  /**
   * Unused field that references the {@code VideoEditorViewModel} type.
   */
  @SuppressWarnings({
      "unused",
      "deprecation"
  })
  static VideoEditorViewModel keepFieldType;
}

package com.brinotec.brinotec.features.videoeditor.ui;

/**
 * A class representing the key required for the Hilt ViewModel map that won't initialize
 * {@link VideoProjectViewModel} when queried.
 */
public final class VideoProjectViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * The string representing {@link VideoProjectViewModel}.
   */
  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.VideoProjectViewModel";

  /**
   * Unused field that references the {@code VideoProjectViewModel} type.
   */
  @SuppressWarnings({
      "unused",
      "deprecation"
  })
  static VideoProjectViewModel keepFieldType;
}

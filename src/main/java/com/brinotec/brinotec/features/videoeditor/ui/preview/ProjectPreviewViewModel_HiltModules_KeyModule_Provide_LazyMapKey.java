/*
 * Supplies the view model's class name as the lazy map key for the KeyModule entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

public final class ProjectPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProjectPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel";
}

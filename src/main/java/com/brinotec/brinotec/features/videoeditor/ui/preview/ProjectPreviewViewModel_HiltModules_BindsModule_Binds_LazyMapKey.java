/*
 * Supplies the view model's class name as the lazy map key for the BindsModule entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.preview;

public final class ProjectPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectPreviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.preview.ProjectPreviewViewModel";
}

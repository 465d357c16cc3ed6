/*
 * Supplies the view model's class name as the lazy map key for the BindsModule entry.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.detail;

public final class ProjectDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProjectDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.project.detail.ProjectDetailViewModel";
}

/*
 * Names ProjectToolbarViewModel by its fully qualified string for the BindsModule lazy map key,
 * and the static field references its type.
 */
package com.brinotec.brinotec.features.videoeditor.ui.project.toolbar;

public final class ProjectToolbarViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ProjectToolbarViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brinotec.brinotec.features.videoeditor.ui.project.toolbar.ProjectToolbarViewModel";
}
